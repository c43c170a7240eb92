/*
 * Reads screen figures from the system-wide display metrics and hands out one Glide option set;
 * every method is static and nothing is stored between calls.
 */
package com.elmeren.keyboardledtheme.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.bumptech.glide.request.RequestOptions;

/**
 * Screen sizes and the image options of small ad images.
 */
public class DisplayUtil {

    public static DisplayMetrics getDisplayMetrics() {
        // Resources.getSystem() gives the device's metrics, not those of the app's own resources
        // or configuration.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: 16 dp at density 2.75 is 44.0, so 44.
        return Math.round(dp * getDisplayMetrics().density);
    }

    public static RequestOptions getImageOptions() {
        return new RequestOptions().centerCrop();
    }
}
