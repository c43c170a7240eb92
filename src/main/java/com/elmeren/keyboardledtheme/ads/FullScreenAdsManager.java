/*
 * Coordinates full-screen interstitial ads across three networks: AdMob, IronSource and Unity.
 * showAds picks a starting network from the install source and a two-step toggle and records it in
 * showMode. Each show path falls back by rewriting showMode (0 to 2 to 1) when its network has
 * nothing ready. Results go out as EventBus MessageEvent(3) objects built by createEvent:
 * extraAction 0 marks an ad opening or click, 1 marks the end of a show, and extraBoolean tells
 * whether an ad was actually shown. initAds must run with an Activity context before any show,
 * because IronSource initialisation casts that context.
 */
package com.elmeren.keyboardledtheme.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.lang.ref.WeakReference;

import logging.log.Logger;

import org.greenrobot.eventbus.EventBus;

public class FullScreenAdsManager {

    /**
     * Held weakly so the context can be collected; each method reads get() and checks for null
     * before use, and initIronSource is only reached from initAds after such a check.
     */
    private final WeakReference<Context> contextRef;


    private InterstitialAd interstitialAd;

    private boolean adLoading;

    /**
     * 0 : ADMOB
     * 1: UNITY
     * 2 : IRONSOURCE
     */
    private int showMode = 0;

    /**
     * A single listener instance, so destroy removes the same object that initAds registered.
     */
    final UnityAdsListener unityListener = new UnityAdsListener();

    /**
     * The cast needs an Activity context; any other Context type throws ClassCastException here.
     * The listener is set before loadInterstitial so the first load's callbacks reach it.
     */
    private void initIronSource() {
        IronSource.init((Activity) contextRef.get(), contextRef.get().getResources().getString(R.string.ironsrc_app_key), IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

        IronSource.setInterstitialListener(ironSourceListener);
        IronSource.loadInterstitial();
    }

    public FullScreenAdsManager(Context context) {
        contextRef = new WeakReference<>(context);


    }

    /**
     * Flips between 0 and 1 through toggleAdSequence, which alternates AdMob and IronSource in
     * showAds.
     */
    public int toggleState = 0;
    public long lastShownTime = 0;
    /**
     * Set when a show falls back to IronSource, so a later IronSource show failure posts exactly
     * one failure event.
     */
    public boolean showPending = false;


    /**
     * Only a show failure or a close posts an event; load results are just logged.
     */
    public InterstitialListener ironSourceListener = new InterstitialListener() {

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            Logger.debug(" IronSource onInterstitialAdLoadFailed  //// " + this);
        }

        @Override
        public void h() {

        }

        @Override
        public void onInterstitialAdReady() {

            Logger.debug(" IronSource onInterstitialAdReady   //// " + this);
        }

        @Override
        public void i() {

        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            Logger.debug(" IronSource onInterstitialAdShowFailed %s", error.b());
            // The flag is cleared before posting, so repeated failures after one request report
            // once.
            if (showPending) {
                showPending = false;
                EventBus.getDefault().post(createEvent(1, false));
            }


        }

        @Override
        public void onInterstitialAdShowSucceeded() {
            Logger.debug(" IronSource onInterstitialAdShowSucceeded ");

        }

        @Override
        public void onInterstitialAdClosed() {
            Logger.debug(" IronSource onInterstitialAdClosed");
            showPending = false;
            // Starts the next load on close so a later showWithFallback can find an ad ready.
            IronSource.loadInterstitial();
            EventBus.getDefault().post(createEvent(1, true));

        }

    };

    public void toggleAdSequence() {
        if (toggleState == 0) {
            toggleState = 1;
        } else {
            toggleState = 0;
        }
    }

    /**
     * Returning true also stamps lastShownTime, so callers should only ask when they will show.
     * With the default 40000 ms and a last show at 100000, a call at 130000 returns false; a call
     * at 140000 returns true and sets lastShownTime to 140000.
     */
    public boolean isIntervalElapsed() {
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastShownTime >= App.getInstance().mPrefs
                .getLong("time_between_show_ads_full", 40000)) {
            lastShownTime = currentTime;
            return true;
        }
        return false;
    }


    /**
     * Posts a failure when the "video" placement isn't ready or the context is gone. When the
     * context exists but is not an Activity, it neither shows nor posts.
     */
    private void showUnityAds() {
        if (UnityAds.isReady("video")) {
            if (contextRef.get() != null) {
                if (contextRef.get() instanceof Activity) {
                    UnityAds.show((Activity) contextRef.get(), "video");
                }
            } else {
                EventBus.getDefault().post(createEvent(1, false));
            }
        } else {
            EventBus.getDefault().post(createEvent(1, false));
        }
    }

    public MessageEvent createEvent(int extraAction, boolean extraBoolean) {
        MessageEvent event = new MessageEvent(3);
        event.setExtraAction(extraAction);
        event.setExtraBoolean(extraBoolean);
        Logger.debug("createEventFullScreenAds FullScreenAdsManager" + this + "start screen //// extraAction: " + extraAction);
        return event;
    }

    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
            adLoading = false;
            Logger.debug("onUnityAdsReady");
        }

        @Override
        public void onUnityAdsStart(String s) {
            Logger.debug("onUnityAdsStart");
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Reports success for every finish state, including a skipped ad.
            Logger.debug("onUnityAdsFinish");
            EventBus.getDefault().post(createEvent(1, true));
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            adLoading = false;
            // Failure is only posted while Unity is the active network, so errors from background
            // loading don't end another network's show.
            if (showMode == 1) {
                EventBus.getDefault().post(createEvent(1, false));
            }
            Logger.debug("onUnityAdsError " + s);
        }
    }


    /**
     * After clearing the reference, initAds and setupInterstitial do nothing because get() returns
     * null.
     */
    public void destroy() {
        if (unityListener != null) {
            UnityAds.removeListener(unityListener);
        }
        IronSource.k();
        interstitialAd = null;

        if (contextRef != null) {
            contextRef.clear();
        }
    }

    /**
     * AdMob setup also starts its first load; the Unity listener is added after initialize.
     */
    public void initAds() {
        Logger.debug("initAdsFull ");
        if (contextRef.get() != null) {
            setupInterstitial();
            initIronSource();

            UnityAds.initialize(contextRef.get(), contextRef.get().getString(R.string.unity_app_id),
                    contextRef.get().getResources().getBoolean(R.bool.unity_ads_test_mode));
            UnityAds.addListener(unityListener);
        }
    }

    /**
     * Skips when the interstitial isn't set up yet or a load is already running. A missing consent
     * preference counts as true; only a stored false adds the npa=1 extra to request
     * non-personalised ads.
     */
    public void loadInterstitial() {

        if (interstitialAd != null && !interstitialAd.isLoading()) {
            AdRequest request = new AdRequest.Builder().build();
            if (!App.getInstance().mPrefs.getBoolean("PREF_AD_CONSENT_PERSONALIZED", true)) {
                Logger.debug("Request Ads CONSENT_PERSONALIZED false");
                String paramAd = "1";
                Bundle extras = new Bundle();
                extras.putString("npa", paramAd);
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }
            interstitialAd.loadAd(request);
        }
    }


    /**
     * The ad is created once, with its unit id read from preferences and a resource string as
     * default. loadInterstitial runs on every call, so calling this again acts as a reload.
     */
    public void setupInterstitial() {
        if (interstitialAd == null && contextRef.get() != null) {
            interstitialAd = new InterstitialAd(contextRef.get());

            interstitialAd.setAdUnitId(App.getInstance().mPrefs.getString("admob_ads_full_id",
                    contextRef.get().getString(R.string.admob_full_id_save_theme)));
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClicked() {
                    Logger.debug("onAdClicked");
                    EventBus.getDefault().post(createEvent(0, false));
                }

                @Override
                public void onAdClosed() {
                    Logger.debug("onAdClosed");
                    EventBus.getDefault().post(createEvent(1, true));
                    loadInterstitial();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    adLoading = false;
                    Logger.debug("onAdFailedToLoad ironsource next " + IronSource.isInterstitialReady()
                            + " iscap : " + IronSource.isInterstitialPlacementCapped("DefaultInterstitial"));
                    // A cause code of 3 is passed to the remote config manager as a no-fill for
                    // this ad unit key.
                    if (error != null && error.getCause() != null
                            && error.getCause().getCode() == 3) {
                        App.getInstance().mRemoteConfigManager.onAdsNoFill("admob_ads_full_id");
                    }

                    // Fall back to IronSource when AdMob was the chosen network
                    if (showMode == 0) {
                        // Moves to IronSource and marks a show as pending, then shows at once if
                        // ready or loads otherwise; onInterstitialAdShowFailed then handles the
                        // result.
                        showMode = 2;
                        showPending = true;
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial();
                        } else {
                            IronSource.loadInterstitial();
                        }
                    }
                }

                @Override
                public void onAdLoaded() {
                    adLoading = false;
                }

                @Override
                public void onAdOpened() {
                    Logger.debug("onAdOpened");
                    EventBus.getDefault().post(createEvent(0, false));

                }
            });
        }


        loadInterstitial();
    }


    /**
     * Shows a loaded AdMob ad directly. Otherwise it switches to IronSource, marks a show as
     * pending, and reloads AdMob for the next attempt before falling back. If showMode is not 0 on
     * entry, it goes straight to the fallback.
     */
    public void showInterstitial() {
        if (showMode == 0) {
            if (interstitialAd != null && interstitialAd.isLoaded()) {

                interstitialAd.show();
                return;
            }

            showMode = 2;
            showPending = true;

            setupInterstitial();
        }
        showWithFallback();
    }




    /**
     * Installs not from Google Play always use Unity. Otherwise, starting at toggleState 0,
     * showAds(false) toggles to 1 and uses AdMob; the next call sees 1, toggles back to 0 and uses
     * IronSource. showAds(true) uses AdMob without toggling.
     */
    public void showAds(boolean showMandatory) {
        Logger.debug("showAdsFull" + this + " /// " + toggleState + "/// start screen : ");
        if (!App.getInstance().installFromGooglePlay) {
            showMode = 1;
            showUnityAds();
        } else {
            if (toggleState % 2 == 0 || showMandatory) {
                if (!showMandatory) {
                    toggleAdSequence();
                }
                showMode = 0;
                showInterstitial();
                return;
            }

            toggleAdSequence();
            showMode = 2;
            showWithFallback();

        }
    }

    /**
     * Mode 2 shows IronSource if ready. Otherwise it drops to mode 1, starts an IronSource load
     * for later, and shows Unity in the same call. Mode 0 does nothing here.
     */
    public void showWithFallback() {
        if (showMode == 2) {
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
                return;
            }
            showMode = 1;

            IronSource.loadInterstitial();
        }
        if (showMode == 1) {
            showUnityAds();
        }
    }


}
