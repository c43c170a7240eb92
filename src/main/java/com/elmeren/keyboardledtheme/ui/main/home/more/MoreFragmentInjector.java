/*
 * Declares the entry point that injects a FragmentMore's dependencies.
 */
package com.elmeren.keyboardledtheme.ui.main.home.more;

public interface MoreFragmentInjector {
    void injectFragmentMore(FragmentMore fragment);
}
