/*
 * Uses CustomImageViewTheme's measuring unchanged, so its height is always 0.62 of its width; both
 * constructors only forward.
 */
package com.elmeren.keyboardledtheme.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image-store picture; as tall as a keyboard background for its width, like a theme preview.
 */
public class CustomImageStoreView extends CustomImageViewTheme {

    public CustomImageStoreView(Context context) {
        super(context);
    }

    public CustomImageStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
