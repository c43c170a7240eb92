/*
 * Fixes the bar at five stars in whole steps and wraps the framework rating listener so that
 * callers hear only of changes made by the user.
 */
package com.elmeren.keyboardledtheme.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Five whole stars; tells its listener each time the user changes the rating.
 */
public class RatingBar extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(RatingBar ratingBar, float rating);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1f);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        if (listener == null) {
            // Passing null removes the framework listener as well.
            setOnRatingBarChangeListener(null);
            return;
        }
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // Ratings set from code (fromUser false) are not reported; the listener gets this bar
            // and the new rating, e.g. 3.0 for the third star.
            if (fromUser) {
                listener.onRatingChanged(this, rating);
            }
        });
    }
}
