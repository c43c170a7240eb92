/*
 * Declares the call that fills a LanguageFragment's injected members from a component.
 */
package com.elmeren.keyboardledtheme.ui.main.language;

public interface LanguageFragmentComponent {
    void injectLanguageFragment(LanguageFragment fragment);
}
