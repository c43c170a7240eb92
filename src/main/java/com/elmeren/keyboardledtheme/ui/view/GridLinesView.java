/*
 * Draws vertical and then horizontal lines every 32 dp, starting at the top-left corner and
 * covering the view's whole size.
 */
package com.elmeren.keyboardledtheme.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The faint square grid drawn behind the welcome screen.
 */
public class GridLinesView extends View {
    private final Paint mPaint = new Paint();
    private final float mCellSize;

    public GridLinesView(Context context) {
        this(context, null);
    }

    public GridLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An alpha of 40 out of 255 makes the white lines about 16% opaque.
        mPaint.setColor(Color.argb(40, 255, 255, 255));
        mPaint.setStrokeWidth(1f);
        // This is 32 dp in pixels, e.g. 64 px at density 2.
        mCellSize = 32 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lines start at 0 and include one on the far edge when the size is an exact multiple of
        // the cell.
        for (float x = 0; x <= getWidth(); x += mCellSize) {
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
        for (float y = 0; y <= getHeight(); y += mCellSize) {
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }
    }
}
