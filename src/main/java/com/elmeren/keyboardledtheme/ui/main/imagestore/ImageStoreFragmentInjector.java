/*
 * Declares the one call through which a component fills an ImageStoreFragment's injected members.
 */
package com.elmeren.keyboardledtheme.ui.main.imagestore;

public interface ImageStoreFragmentInjector {
    void injectImageStoreFragment(ImageStoreFragment fragment);
}
