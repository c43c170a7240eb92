package com.elmeren.keyboardledtheme.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image-store picture; as tall as a keyboard background for its width.
 */
public class CustomImageStoreView extends AppCompatImageView {
    private static final float HEIGHT_RATIO = 0.62f;

    public CustomImageStoreView(Context context) {
        super(context);
    }

    public CustomImageStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, Math.round(width * HEIGHT_RATIO));
    }
}
