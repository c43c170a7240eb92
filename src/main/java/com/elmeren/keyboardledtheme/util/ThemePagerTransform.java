/*
 * ViewPager2 calls transformPage for every attached page with its offset from the centre: 0 when
 * centred, 1 or -1 one page away. Scale, alpha and shift all grow with that distance.
 */
package com.elmeren.keyboardledtheme.util;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Carousel of the LED styles: the neighbours of the centred page peek in from the sides, smaller.
 */
public class ThemePagerTransform implements ViewPager2.PageTransformer {
    private final float offsetPx;

    public ThemePagerTransform(Context context) {
        // Set once, at 30% of the screen width: 1080 px gives 324 px.
        offsetPx = context.getResources().getDisplayMetrics().widthPixels * 0.3f;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Clamped at a distance of 1. Position 0 gives scale 1 and alpha 1, 0.5 gives 0.875 and
        // 0.75, and 1 or beyond gives 0.75 and 0.5.
        float scale = 1f - 0.25f * Math.min(1f, Math.abs(position));
        // Pulls each page toward the centre by position*offsetPx, so a page at position 1 sits 324
        // px closer than its own slot.
        page.setTranslationX(-position * offsetPx);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.5f * Math.min(1f, Math.abs(position)));
    }
}
