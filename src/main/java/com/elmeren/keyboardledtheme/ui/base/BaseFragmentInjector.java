/*
 * Interface a dependency component implements to fill the members of a BaseFragment.
 */
package com.elmeren.keyboardledtheme.ui.base;

public interface BaseFragmentInjector {
    void injectBaseFragment(BaseFragment fragment);
}
