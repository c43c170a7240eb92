/*
 * Receives activity lifecycle callbacks and keeps a single reference, set on every resume and
 * cleared on destroy; the other callbacks do nothing.
 */
package com.elmeren.keyboardledtheme.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Remembers the activity in front: the last one resumed, until it is destroyed.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private Activity currentActivity;

    /**
     * Null before any activity has resumed and after the tracked one has been destroyed.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only when the destroyed activity is the tracked one: with A resumed and then B,
        // destroying A leaves B in place.
        if (currentActivity == activity) currentActivity = null;
    }
}
