/*
 * Declares the call that fills a SplashActivity's injected members from a component.
 */
package com.elmeren.keyboardledtheme.ui.splash;

public interface SplashActivityComponent {
    void injectSplashActivity(SplashActivity activity);
}
