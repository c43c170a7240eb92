/*
 * A container and two nested views that have only the (Context, AttributeSet) constructor XML
 * inflation calls. Each looks and behaves exactly as a plain LinearLayout, View or TextView set up
 * by its layout attributes.
 */
package com.android.inputmethod.latin.setup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "start" indicator of the setup screens (setup_start_indicator_label): an arrow and a label.
 */
public final class SetupStartIndicatorView extends LinearLayout {
    public SetupStartIndicatorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static, so inflation can build it without an outer instance.
     */
    public static final class IndicatorView extends View {
        public IndicatorView(final Context context, final AttributeSet attrs) {
            super(context, attrs);
        }
    }

    public static final class LabelView extends TextView {
        public LabelView(final Context context, final AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
