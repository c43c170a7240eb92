/*
 * Keeps the width that layout gives and sets the height to 0.62 of it, whatever the height spec
 * asks.
 */
package com.elmeren.keyboardledtheme.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A theme preview in the theme grids; as tall as a keyboard preview for its width.
 */
public class CustomImageViewTheme extends AppCompatImageView {
    private static final float HEIGHT_RATIO = 0.62f;

    public CustomImageViewTheme(Context context) {
        super(context);
    }

    public CustomImageViewTheme(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so the measured width follows the layout params; the height it measured
        // is then replaced, e.g. a width of 500 px gives a height of 310.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, Math.round(width * HEIGHT_RATIO));
    }
}
