/*
 * A plain View with only the constructor XML inflation uses, so its look comes wholly from its
 * layout attributes.
 */
package com.android.inputmethod.latin.setup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The marker under the current setup step (setup_steps_cards).
 */
public final class SetupStepIndicatorView extends View {
    public SetupStepIndicatorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
