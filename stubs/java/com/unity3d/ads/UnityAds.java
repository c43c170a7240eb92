// Stand-in for Unity Ads 3.x com.unity3d.ads.UnityAds: no placement is ever ready; a show answers SHOW_ERROR to the listeners.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class UnityAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        SHOW_ERROR
    }

    private UnityAds() {
    }

    /**
     * Empty in this stub; Unity Ads initializes its SDK for gameId here.
     */
    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    /**
     * Ignores activity, in which Unity Ads shows the ad.
     */
    public static void show(Activity activity, String placementId) {
        MAIN.post(() -> {
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement " + placementId + " is not ready");
            }
        });
    }
}
