/*
 * Declares the single entry point that injects a CreateThemeFragment's fields.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme;

public interface CreateThemeFragmentComponent {
    void injectCreateThemeFragment(CreateThemeFragment createThemeFragment);
}
