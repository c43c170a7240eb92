/*
 * Declares the call that fills a PremiumFragment's injected members from a component.
 */
package com.elmeren.keyboardledtheme.ui.main.premium;

public interface PremiumFragmentComponent {
    void injectPremiumFragment(PremiumFragment fragment);
}
