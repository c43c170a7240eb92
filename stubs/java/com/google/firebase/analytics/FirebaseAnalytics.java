// Stand-in for Firebase com.google.firebase.analytics.FirebaseAnalytics: events and the user id go nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Does nothing in this stub, unlike Firebase Analytics, which records the id.
     */
    public void setUserId(String id) {
    }

    public void logEvent(String name, Bundle params) {
    }
}
