/*
 * Declares the one call through which a component fills an ImageStoreChildPagerFragment's injected
 * members.
 */
package com.elmeren.keyboardledtheme.ui.main.imagestore;

public interface ImageStoreChildPagerFragmentInjector {
    void injectImageStoreChildPagerFragment(ImageStoreChildPagerFragment fragment);
}
