/*
 * Defines the three calls an overlay receives: the keyboard view's origin and size, a request to
 * drop the memory it holds, and a draw onto a canvas.
 */
package com.android.inputmethod.keyboard.internal;

import android.graphics.Canvas;

/**
 * Something drawn on the {@link DrawingPreviewPlacerView} over the keyboard, such as a gesture
 * trail. The placer view tells each one where the keyboard view sits and when to draw.
 */
public abstract class AbstractDrawingPreview {
    public abstract void setKeyboardViewGeometry(int[] originCoords, int width, int height);

    public abstract void onDeallocateMemory();

    public abstract void drawPreview(Canvas canvas);
}
