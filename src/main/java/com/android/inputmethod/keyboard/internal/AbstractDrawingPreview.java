package com.android.inputmethod.keyboard.internal;

import android.graphics.Canvas;

/**
 * Something drawn on the {@link DrawingPreviewPlacerView} over the keyboard, such as a gesture
 * trail. The placer view tells each one where the keyboard view sits and when to draw.
 */
public abstract class AbstractDrawingPreview {
    private final int[] mKeyboardViewOrigin = new int[2];
    private int mKeyboardViewWidth;
    private int mKeyboardViewHeight;

    public void setKeyboardViewGeometry(final int[] originCoords, final int width,
                                        final int height) {
        mKeyboardViewOrigin[0] = originCoords[0];
        mKeyboardViewOrigin[1] = originCoords[1];
        mKeyboardViewWidth = width;
        mKeyboardViewHeight = height;
    }

    public int getKeyboardViewWidth() {
        return mKeyboardViewWidth;
    }

    public int getKeyboardViewHeight() {
        return mKeyboardViewHeight;
    }

    public abstract void onDeallocateMemory();

    public abstract void drawPreview(Canvas canvas);
}
