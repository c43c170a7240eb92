// Stand-in for the edmodo image cropper (com.theartofdev.edmodo:android-image-cropper) CropImageView: shows a bitmap with a crop
// window of a fixed aspect ratio that the user moves (drag) and resizes (pinch); getCroppedImage() cuts that window out of the
// bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Extends ImageView and draws its own overlay; the library's CropImageView is a FrameLayout
 * holding an image view and a separate crop overlay, and that overlay is resized by dragging its
 * edges and corners.
 */
public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private int aspectRatioX = 1, aspectRatioY = 1;
    /** The crop window in bitmap pixels. */
    private final RectF cropRect = new RectF();
    private final RectF viewRect = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleWindow(1f / detector.getScaleFactor());
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetCropRect();
    }

    /**
     * The ratio is always fixed here and starts at 1:1; in the library a ratio is only kept once
     * the fixed aspect ratio is on, which its setAspectRatio also turns on.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0)
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        resetCropRect();
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        Rect r = new Rect();
        cropRect.round(r);
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
    }

    /** The largest window of the aspect ratio, centred on the bitmap. */
    private void resetCropRect() {
        if (bitmap != null) {
            float w = bitmap.getWidth(), h = w * aspectRatioY / aspectRatioX;
            if (h > bitmap.getHeight()) {
                h = bitmap.getHeight();
                w = h * aspectRatioX / aspectRatioY;
            }
            cropRect.set((bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2,
                    (bitmap.getWidth() + w) / 2, (bitmap.getHeight() + h) / 2);
        }
        invalidate();
    }

    private void scaleWindow(float factor) {
        float w = cropRect.width() * factor, h = cropRect.height() * factor;
        float fit = Math.min(bitmap.getWidth() / w, bitmap.getHeight() / h);
        if (fit < 1) {
            w *= fit;
            h *= fit;
        }
        if (w < 16 || h < 16) return;
        cropRect.set(cropRect.centerX() - w / 2, cropRect.centerY() - h / 2,
                cropRect.centerX() + w / 2, cropRect.centerY() + h / 2);
        moveWindow(0, 0);
    }

    /** Moves the window by (dx, dy) bitmap pixels, kept inside the bitmap. */
    private void moveWindow(float dx, float dy) {
        dx = Math.max(-cropRect.left, Math.min(bitmap.getWidth() - cropRect.right, dx));
        dy = Math.max(-cropRect.top, Math.min(bitmap.getHeight() - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) return false;
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag anywhere in the view moves the window; the library moves it only when the
                // touch starts inside the window.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    float scale = getImageMatrix().mapRadius(1f);
                    moveWindow((event.getX() - lastX) / scale, (event.getY() - lastY) / scale);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        getImageMatrix().mapRect(viewRect, cropRect);
        viewRect.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(0, 0, getWidth(), viewRect.top, dimPaint);
        canvas.drawRect(0, viewRect.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, viewRect.top, viewRect.left, viewRect.bottom, dimPaint);
        canvas.drawRect(viewRect.right, viewRect.top, getWidth(), viewRect.bottom, dimPaint);
        canvas.drawRect(viewRect, borderPaint);
    }
}
