/*
 * Walks from the More tab to PremiumFragment and presses buy. It then checks that the
 * billing-not-available toast appeared and that neither the activity's isRemoveAds flag nor the
 * is_remove_ads preference turned on. waitFor polls until navigation has landed on the premium
 * screen, since the tap only starts it.
 */
package com.elmeren.keyboardledtheme.ui.main.premium;

import static com.elmeren.keyboardledtheme.ui.main.MainScreens.currentScreen;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.homeTab;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.idle;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.startMain;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.home.more.FragmentMore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Remove ads from the More tab: with no store on the device, billing never connects, the
 * purchase is not made and ads stay on.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumFragmentTest {

    @Test
    public void aPurchaseWithoutTheStoreEndsUnpaid() {
        MainActivity main = startMain();
        // Home tab 2 is the More tab.
        FragmentMore more = (FragmentMore) homeTab(main, 2);
        more.binding.tvTryPremium.performClick();
        waitFor("the premium screen", () -> currentScreen(main) instanceof PremiumFragment);
        PremiumFragment premium = (PremiumFragment) currentScreen(main);

        premium.binding.btnBuyPremium.performClick();
        // Idle lets the purchase attempt's failure reach the toast and the button before they are
        // read.
        idle();

        assertEquals(main.getString(R.string.premium_billing_not_avaiable), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isRemoveAds);
        assertFalse(main.mPrefs.getBoolean("is_remove_ads", false));
        // The button still shows the buy label.
        assertEquals(main.getString(R.string.premium_buy), premium.binding.btnBuyPremium.getText().toString());
    }
}
