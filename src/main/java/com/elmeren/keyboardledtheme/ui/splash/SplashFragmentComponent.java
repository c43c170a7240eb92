/*
 * Declares the call that fills a SplashFragment's injected members from a component.
 */
package com.elmeren.keyboardledtheme.ui.splash;

public interface SplashFragmentComponent {
    void injectSplashFragment(SplashFragment fragment);
}
