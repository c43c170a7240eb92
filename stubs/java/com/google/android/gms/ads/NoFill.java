// Part of the Google Mobile Ads stand-in: every load is answered "no fill" on the main looper, later, as the real SDK answers.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static void answer(AdListener listener) {
        if (listener != null) MAIN.post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public static void post(Runnable answer) {
        MAIN.post(answer);
    }

    public static LoadAdError error() {
        return LoadAdError.noFill();
    }
}
