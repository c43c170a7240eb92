/*
 * Declares the one call through which a component fills in a WelcomeFragment's injected fields.
 */
package com.elmeren.keyboardledtheme.ui.splash;

public interface WelcomeFragmentComponent {
    void injectWelcomeFragment(WelcomeFragment fragment);
}
