/*
 * Declares the one call that fills the injected fields of an App instance.
 */
package com.elmeren.keyboardledtheme;

public interface AppInjector {

    void injectApp(App app);
}
