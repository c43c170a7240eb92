package com.elmeren.keyboardledtheme.ads;

import android.app.Activity;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;

import java.util.Date;

import logging.log.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one app-open ad at a time and tracks its lifecycle through the integer loadState. Outcomes
 * are reported to the rest of the app as MessageEvent posts on the default EventBus: 30 on load,
 * 31 just before showing, and 29 whenever no ad will be shown or the shown one has ended.
 */
public class AppOpenAdManager {
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private long loadedTime = 0;
    private int loadState = 0; // 0: Idle. 1: loading. 2: loaded; 3: error. 5: Showing 6: showed 7: failed show
    private boolean resetScheduled;


    /**
     * Keep a reference to the application context to avoid leaking an Activity context.
     */
    private App app;

    /**
     * Constructor.
     */
    public AppOpenAdManager(App app, String adUnitId) {
        this.app = app;
        this.adUnitId = adUnitId;
    }

    private String adUnitId;

    /**
     * Creates and returns ad request.
     */
    private AdRequest buildRequest() {


        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean isLoadedWithinHours(long numHours) {
        // The age is measured against loadedTime, which starts at 0. Before any load the
        // difference is the whole epoch time, so the check fails until a real load time is
        // recorded.
        long dateDifference = (new Date()).getTime() - this.loadedTime;
        long numMilliSecondsPerHour = 3600000;
        // Example: for 4 hours the limit is 4 × 3,600,000 = 14,400,000 ms. An ad loaded 14,400,001
        // ms ago counts as expired.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        Logger.debug("fetchAd Open App" + loadState);

        // Inside the EU no request is made until some consent answer has been stored. The key's
        // presence is what counts here, not its value.
        if (!App.getInstance().mPrefs.contains("PREF_AD_CONSENT_PERSONALIZED") && App.getInstance().isInEU) {

            return;
        }

        // This guard prevents a second concurrent request while state 1 is set, and a reload while
        // a fresh ad is still held.
        if (isAdAvailable() || loadState == 1) {
            return;
        }
        // Create a loadCallback to handle the ad load events.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        super.onAppOpenAdLoaded(ad);
                        Logger.debug("onAppOpenAdLoaded");
                        loadState = 2;
                        appOpenAd = ad;
                        loadedTime = (new Date()).getTime();

                        EventBus.getDefault().post(new MessageEvent(30));

                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAppOpenAdFailedToLoad(loadAdError);
                        Logger.debug("onAppOpenAdFailedToLoad" + loadAdError.getMessage());
                        // The state goes to 3 and resetState immediately returns it to 0, so a
                        // later loadAd call can retry. The resetScheduled flag is cleared again
                        // inside resetState, so this branch runs on every failure.
                        loadState = 3;
                        if (!resetScheduled) {
                            resetState();
                            resetScheduled = true;
                        }
                        EventBus.getDefault().post(new MessageEvent(29));

                    }
                };
        // State 1 is set before the request is sent, so a repeated call during the load is
        // rejected by the guard above.
        loadState = 1;
        AdRequest request = buildRequest();

        // A missing consent key defaults to personalized. Only an explicit false adds the npa
        // extra requesting non-personalized ads.
        if (!App.getInstance().mPrefs.getBoolean("PREF_AD_CONSENT_PERSONALIZED", true)) {
            Logger.debug("Request Ads CONSENT_PERSONALIZED false");
            String paramAd = "1";
            Bundle extras = new Bundle();
            extras.putString("npa", paramAd);
            request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }


        AppOpenAd.load(
                app, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }


    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Ads older than four hours are treated as unavailable even though the reference stays
        // non-null. In that case showAdIfAvailable falls through to loadAd, which does not reject
        // the stale ad either.
        return appOpenAd != null && isLoadedWithinHours(4);
    }

    public void resetState() {
        // Only terminal states (showed, failed show, load error) return to idle. Loading, loaded
        // and showing are left untouched.
        if (loadState == 6 || loadState == 7 || loadState == 3) {
            loadState = 0;
        }
        resetScheduled = false;
    }


    /**
     * Show the ad if one isn't already showing.
     */
    public void showAdIfAvailable(
            final Activity activity) {

        Logger.debug("showAdIfAvailable ////" + isAdAvailable() + " stateLoadAds: " + loadState);
        if (isAdAvailable()) {
            // An ad that was already shown or failed to show is not shown again. Listeners still
            // receive 29 so they do not wait for it.
            if (loadState == 6 || loadState == 7) {
                EventBus.getDefault().post(new MessageEvent(29));
                return;
            }

            // Create a full screen content callback to be notified when the ad has been
            // shown or dismissed.
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Notify listeners, reset the manager, and fetch a new ad.
                            EventBus.getDefault().post(new MessageEvent(29));
                            // The order matters here. State 6 followed by clearing appOpenAd lets
                            // resetState return to 0, and only then can loadAd pass its guard and
                            // fetch a replacement.
                            loadState = 6;
                            appOpenAd = null;
                            resetState();
                            loadAd();
                            Logger.debug("onAdDismissedFullScreenContent");


                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Discard the ad that failed to show and fetch a new one.
                            Logger.debug("onAdFailedToShowFullScreenContent");
                            // State 7 drops the ad reference, so the check above no longer blocks
                            // a replacement. It only returns to idle through resetState.
                            loadState = 7;
                            appOpenAd = null;

                            EventBus.getDefault().post(new MessageEvent(29));
                            loadAd();


                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Logger.debug("onAdShowedFullScreenContent");
                            loadState = 5;

                        }
                    };


            Logger.debug("show Ads Open App " + activity);
            // No ad shows if the activity is being finished.
            if (!activity.isFinishing()) {
                // The state is set to showing before show is called, so a re-entrant call sees
                // state 5 rather than a loaded ad.
                loadState = 5;
                EventBus.getDefault().post(new MessageEvent(31));
                appOpenAd.show(activity, fullScreenContentCallback);
            }
        } else {
            // Ad not available.
            if (!App.getInstance().mPrefs.contains("PREF_AD_CONSENT_PERSONALIZED") && App.getInstance().isInEU) {
                Logger.debug("showAdIfAvailable in EU and not check consent yet ");
                EventBus.getDefault().post(new MessageEvent(29));
            } else {
                loadAd();
            }
        }


    }
}
