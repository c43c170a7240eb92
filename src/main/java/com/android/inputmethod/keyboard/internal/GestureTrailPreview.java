/*
 * Keeps one Path for the current swipe and strokes it with round caps and joins. start resets the
 * path to a single point and sets the colour, lineTo extends it, and clear or onDeallocateMemory
 * empties it.
 */
package com.android.inputmethod.keyboard.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The line a swipe draws over the keys (pref gesture_input), in the theme's colour, from where the
 * finger went down until it lifts. Points are in keyboard view pixels, as the placer view draws.
 */
public final class GestureTrailPreview extends AbstractDrawingPreview {
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The width is the stroke thickness in pixels and stays fixed for the preview's lifetime.
     */
    public GestureTrailPreview(final float width) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(width);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void start(final float x, final float y, final int color) {
        mPath.reset();
        mPath.moveTo(x, y);
        mPaint.setColor(color);
    }

    public void lineTo(final float x, final float y) {
        mPath.lineTo(x, y);
    }

    public void clear() {
        mPath.reset();
    }

    /**
     * Geometry is ignored, and points are drawn without any offset.
     */
    @Override
    public void setKeyboardViewGeometry(final int[] originCoords, final int width, final int height) {
    }

    @Override
    public void onDeallocateMemory() {
        mPath.reset();
    }

    @Override
    public void drawPreview(final Canvas canvas) {
        // After a reset the path is empty and nothing is drawn.
        canvas.drawPath(mPath, mPaint);
    }
}
