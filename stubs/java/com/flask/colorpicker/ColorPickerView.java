// Stand-in for the QuadFlask colour picker (com.github.QuadFlask:colorpicker) ColorPickerView: a colour wheel (hue by angle,
// saturation by distance from the centre) drawn as `density` rings of dots; a touch picks the colour under the finger.
// c_2 is the wheel type (WHEEL_TYPE) as the code names it.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    public enum c_2 {
        FLOWER, CIRCLE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private c_2 wheelType = c_2.FLOWER;
    private int density = 10;
    /** hsv[0] hue, hsv[1] saturation, hsv[2] lightness (value). */
    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 0xFF;

    public ColorPickerView(Context context) {
        super(context);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setWheelType(c_2 wheelType) {
        this.wheelType = wheelType;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        invalidate();
    }

    public float getLightness() {
        return hsv[2];
    }

    public void setLightness(float lightness) {
        hsv[2] = lightness;
        invalidate();
    }

    public void setAlphaValue(int alpha) {
        this.alpha = alpha;
        invalidate();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    private float wheelRadius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = wheelRadius();
        float step = radius / (density - 1);
        float[] dot = {0f, 0f, hsv[2]};
        for (int ring = 0; ring < density; ring++) {
            float r = ring * step;
            int dots = Math.max(1, (int) (2 * Math.PI * r / step));
            float dotRadius = wheelType == c_2.FLOWER ? step * (0.25f + 0.3f * ring / (density - 1)) : step * 0.4f;
            for (int i = 0; i < dots; i++) {
                double angle = 2 * Math.PI * i / dots;
                dot[0] = (float) Math.toDegrees(angle);
                dot[1] = r / radius;
                paint.setColor(Color.HSVToColor(dot));
                canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy - (float) (r * Math.sin(angle)), dotRadius, paint);
            }
        }
        double angle = Math.toRadians(hsv[0]);
        float r = hsv[1] * radius;
        markPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy - (float) (r * Math.sin(angle)), step * 0.6f, markPaint);
    }

    /**
     * Notifies no one of the pick; the library's view also reports changes to its colour-changed
     * and colour-selected listeners, which this stub has no way to register.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = getHeight() / 2f - event.getY();
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        hsv[0] = hue < 0 ? hue + 360 : hue;
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / wheelRadius());
        invalidate();
        return true;
    }
}
