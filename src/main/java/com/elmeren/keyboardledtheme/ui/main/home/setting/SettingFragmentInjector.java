/*
 * Declares the entry point that injects a FragmentSetting's dependencies.
 */
package com.elmeren.keyboardledtheme.ui.main.home.setting;

public interface SettingFragmentInjector {
    void injectFragmentSetting(FragmentSetting fragment);
}
