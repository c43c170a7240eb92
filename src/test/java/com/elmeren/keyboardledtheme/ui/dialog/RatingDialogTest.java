/*
 * Opens the More tab, taps the rate item, and finds the RatingDialog by its fragment tag. It sets
 * five stars and presses the positive button. It then checks that a VIEW intent for this package's
 * market details was started and that the dialog fragment is gone.
 */
package com.elmeren.keyboardledtheme.ui.dialog;

import static com.elmeren.keyboardledtheme.ui.main.MainScreens.homeTab;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.idle;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.home.more.FragmentMore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "Rate us" on the More tab: the rating sheet, and a rating sent on to the store listing.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    @Test
    public void aRatingFromTheMoreTabOpensTheStoreListing() {
        MainActivity main = startMain();
        FragmentMore more = (FragmentMore) homeTab(main, 2);
        more.binding.tvRateStar.performClick();
        idle();

        RatingDialog rating = (RatingDialog) main.getSupportFragmentManager().findFragmentByTag("RatingDialog");
        // The rating is set directly on the bar, standing in for a user's five-star choice.
        rating.mBinding.layoutRatingBar.setRating(5f);
        rating.mBinding.dialogRatingButtonPositive.performClick();
        idle();

        // Robolectric records started activities instead of launching them; this takes the
        // earliest one not yet read.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        // No fragment under the tag means the dialog was dismissed and removed.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("RatingDialog"));
    }
}
