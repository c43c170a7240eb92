/*
 * Adds nothing to AppCompatTextView; both constructors forward unchanged.
 */
package com.elmeren.keyboardledtheme.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A category label in the GIF category strip.
 */
public class TextViewCategory extends AppCompatTextView {

    public TextViewCategory(Context context) {
        super(context);
    }

    public TextViewCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
