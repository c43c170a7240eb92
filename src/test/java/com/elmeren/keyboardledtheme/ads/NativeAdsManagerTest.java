/*
 * Checks the native ad fallback for screen 4. With no network filling, refreshAdMobNative must
 * still put the given ad view into the frame, with its headline set from the local ad. The manager
 * is created once and refreshed twice, so the second pass starts from whatever state the first one
 * left behind.
 */
package com.elmeren.keyboardledtheme.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsManagerTest {
    /**
     * The theme detail screen (4) tries AdMob, then the IronSource banner, then the local ad from
     * ads_local.json. With no fill anywhere the local ad fills the frame, and it does again on the
     * next visit, when the banner is already known to fail.
     */
    @Test
    public void noFillShowsTheLocalAdOnEveryVisit() {
        App.getInstance().installFromGooglePlay = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdsManager manager = new NativeAdsManager(activity);
        manager.createAdsForScreen(4, "admob_native_detail_theme_id", "unit", true);

        // Each pass uses a new frame and a newly inflated view, so a view left attached by the
        // first pass cannot make the second pass's checks succeed.
        for (int visit = 0; visit < 2; visit++) {
            FrameLayout frame = new FrameLayout(activity);
            UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(activity)
                    .inflate(R.layout.ads_admob_native_detail_theme, null);
            manager.refreshAdMobNative(4, true, frame, adView);
            // Lets the posted fallback steps run before the frame is checked.
            ShadowLooper.idleMainLooper();

            // assertSame: the frame's first child must be the very view passed in, not another
            // inflated layout.
            assertSame(adView, frame.getChildAt(0));
            assertEquals("Edge Lighting iCenter",
                    ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        }
    }
}
