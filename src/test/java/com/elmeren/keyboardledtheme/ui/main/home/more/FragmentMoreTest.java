/*
 * Tests the More tab, reached as home tab 2, where each row click is read back from the shadow
 * activity as the next started intent. Feedback and share wrap their intent, so the inner one is
 * read from EXTRA_INTENT. Policy and the promoted app start an ACTION_VIEW directly, whose data
 * string is compared.
 */
package com.elmeren.keyboardledtheme.ui.main.home.more;

import static com.elmeren.keyboardledtheme.ui.main.MainScreens.homeTab;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.idle;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.startMain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The More tab's feedback, policy, share and promoted-app rows, each opening what it names.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentMoreTest {

    @Test
    public void feedbackPolicyAndShareRowsStartTheirIntents() {
        MainActivity main = startMain();
        FragmentMore more = (FragmentMore) homeTab(main, 2);

        more.binding.tvFeedback.performClick();
        idle();
        // The mail intent is SENDTO with a bare mailto: Uri and the app's label as its subject.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(main.getApplicationInfo().loadLabel(main.getPackageManager()).toString(),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));

        more.binding.tvPolicy.performClick();
        idle();
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(main.getString(R.string.policy_url_rgb), policy.getDataString());

        more.binding.tvShareApp.performClick();
        idle();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the store listing address built from this app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void thePromotedAppFromTheLocalAdsOpensItsStorePage() {
        MainActivity main = startMain();
        FragmentMore more = (FragmentMore) homeTab(main, 2);
        // The promoted app's title comes from the local ads data the test runs with.
        assertEquals("Edge Lighting iCenter", more.binding.txtTitleAdIcenter.getText().toString());

        more.binding.ctlAdIcenter.performClick();
        idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Its row opens a market: Uri for the promoted app's id.
        assertEquals("market://details?id=com.example.edgelighting", store.getDataString());
    }
}
