package com.elmeren.keyboardledtheme.ui.base;

/**
 * Hilt component method that takes a BaseDialogFragment for member injection.
 */
public interface BaseDialogFragmentInjector {
    void injectBaseDialogFragment(BaseDialogFragment fragment);
}
