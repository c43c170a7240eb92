// Stand-in for the IronSource mediation SDK entry point com.ironsource.mediationsdk.IronSource: interstitial and banner loads
// answer "no fill" through the listeners on the main looper; nothing is ever ready or shown. d(String) = isBannerPlacementCapped,
// k() = removeInterstitialListener, as the code calls them.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.p1.c_2;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static InterstitialListener interstitialListener;

    public enum AD_UNIT {
        INTERSTITIAL, BANNER
    }

    private IronSource() {
    }

    private static c_2 noFill() {
        return new c_2("No ads to show");
    }

    /**
     * Does nothing; the SDK initialises the given ad units here.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void k() {
        interstitialListener = null;
    }

    public static void loadInterstitial() {
        MAIN.post(() -> {
            if (interstitialListener != null) interstitialListener.onInterstitialAdLoadFailed(noFill());
        });
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static boolean isInterstitialPlacementCapped(String placement) {
        return false;
    }

    public static void showInterstitial() {
        MAIN.post(() -> {
            if (interstitialListener != null) interstitialListener.onInterstitialAdShowFailed(noFill());
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
        MAIN.post(() -> {
            if (!banner.destroyed && banner.listener != null) banner.listener.b(noFill());
        });
    }

    /**
     * Only flags the layout, so that a pending failure answer is skipped.
     */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }

    public static boolean d(String placement) {
        return false;
    }
}
