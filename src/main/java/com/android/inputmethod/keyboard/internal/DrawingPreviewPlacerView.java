/*
 * Draws a popup preview above the pressed key, plus any registered gesture previews, on top of the
 * keyboard. The keyboard pushes state in through setKeyPreview, setKeyboardViewGeometry,
 * updatePaintRgb and the LED colour setters, and onDraw reads those fields. onDraw shifts the
 * canvas by the keyboard origin, draws an LED background rectangle for theme category 1000, lets
 * each registered preview draw, then calls drawWithOptimize to render the key label directly or
 * through a recorded Picture. setThemesLedControl must be called before setKeyPreview gets a
 * non-null theme, because the typeface is loaded through it.
 */
package com.android.inputmethod.keyboard.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.latin.common.CoordinateUtils;
import com.android.inputmethod.latin.utils.TypefaceUtils;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;
import com.elmeren.keyboardledtheme.drawing.KeyLedPainter;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import java.util.ArrayList;

/**
 * A view that draws the preview of the pressed key and the registered
 * {@link AbstractDrawingPreview}s, such as gesture trails.
 */
public final class DrawingPreviewPlacerView extends RelativeLayout {
    /**
     * Keyboard view origin copied in by setKeyboardViewGeometry; onDraw translates the canvas by
     * it so that key coordinates can be used unchanged.
     */
    private final int[] mKeyboardViewOrigin = CoordinateUtils.newInstance();

    private final ArrayList<AbstractDrawingPreview> mPreviews =
            new ArrayList<>();

    private final SharedPreferences mPrefs;
    private ThemeModel themeModel;
    private KeyLedPainter themesLedControl;
    private Paint paint;
    private Paint paintPreview;
    private Typeface typeface;
    /**
     * Last preview text colour string applied to paint by drawPreviewNotRGB; the paint colour is
     * set again only when the theme's string differs from it.
     */
    private String textColor;
    private Key key;
    private float keyRadius;
    private boolean withPreview;

    private Bitmap mBitmapKeyPress;
    private String strPathIconKeyText;
    /**
     * Picture recorded by drawWithOptimize in its recorded mode and replayed on later draws while
     * the key stays pressed.
     */
    private Picture mPictureGraphic;
    private Picture mPictureGraphicGesture;

    /**
     * Set by setKeyPreview and updatePaintRgb, cleared after one render pass, so the label is
     * re-rendered or re-recorded only after a key or paint change.
     */
    private boolean enableReDraw = true;
    private int colorLed4 = Color.BLACK;
    /**
     * Per-key-code fill colours for LED style 12; SparseIntArray returns 0 for a code that was
     * never stored.
     */
    private final SparseIntArray hashKeyColor = new SparseIntArray();

    public DrawingPreviewPlacerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // RelativeLayout is a ViewGroup, which skips onDraw by default; without this call nothing
        // in onDraw would run.
        setWillNotDraw(false);
        mPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        paint = new Paint();
        paint.setAntiAlias(true);
        paintPreview = new Paint();
        paintPreview.setAntiAlias(true);
    }

    private void drawIcon(Canvas canvas, Drawable icon, int x, int y, int width,
                          int height, Paint paint, Key key, ThemeModel themeModel) {
        icon.setBounds(x, y, width + x, height + y);
        icon.clearColorFilter();
        // Nine-patch backgrounds keep their own colours and are only mutated; other icons are
        // tinted with the theme's preview text colour.
        if (icon instanceof NinePatchDrawable) {
            icon = icon.mutate();
        } else {
            final int textColor = CommonUtil.parseColor(themeModel.getPopup().getPreview().getTextColor());
            if (key.getCode() == Key.CODE_SETTINGS || key.getCode() == Key.CODE_EMOJI) {
                icon.setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
            } else if (key.ismPressed()) {
                icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            } else {
                icon.clearColorFilter();
            }
        }
        icon.draw(canvas);
    }

    private void drawKeyWhenPress(Key key, Canvas canvas) {
        // Text size is 25dp rounded to pixels, e.g. density 2.0 gives (int)(50 + 0.5) = 50 px.
        int keyWidth = (int)(25 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        String label = key.getLabel();
        if (label != null) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(keyWidth);
            int textColor = CommonUtil.parseColor(themeModel.getPopup().getPreview().getTextColor());
            paint.setColor(textColor);
            final float centerX = key.getWidth() / 2.0f;
            int heightBg = key.getHeight();
            float h = heightBg * 0.20f;
            // Works out to 0.7 of the key height, e.g. a height of 100 gives -50 + 120 = 70, so
            // the baseline sits inside the key's own bounds.
            float centerY = -1 * key.getHeight() / 2.0f + (key.getHeight() + h);
            canvas.drawText(label, key.getX() + centerX, key.getY() + centerY, paint);
        }
    }

    private void drawPreviewLabel(Key key, Canvas canvas) {
        int keyWidth = (int)(25 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        final String label = key.getLabel();
        if (label != null) {
            float h = key.getHeight() * 0.20f;
            float v = key.getWidth() * 0.20f;

            float heightBg = h + key.getHeight();

            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(keyWidth);

            // May override the paint colour for LED themes, so it must run after setTextSize and
            // before measuring and drawing.
            checkPaintWithStyleLed();

            final float stringWidth = TypefaceUtils.getStringWidth(label, paint);

            float widthbg = v * 2 + key.getWidth();
            // The background-width terms cancel, giving key x + width/2 - text width/2, i.e. the
            // text centred over the key; y is key y - 0.7 * height, e.g. 70 px above the key top
            // for a height of 100.
            canvas.drawText(label, key.getX() - v + widthbg / 2.0f - stringWidth / 2.0f,
                    key.getY() + key.getHeight() / 2.0f - heightBg, paint);
        }
    }


    private void drawPreviewNotRGB(Key key, Canvas canvas) {
        final int keyDrawWidth = key.getDrawWidth();
        // Refreshes strPathIconKeyText from the theme; if lookup fails, the last good path is
        // kept.
        getStrPathKeyPressBg();
        if (strPathIconKeyText != null) {
            final Drawable keyBg = App.getInstance().themeRepository.getDrawable(strPathIconKeyText);
            if (keyBg != null)
                drawIcon(canvas, keyBg, key.getX(), key.getY() - key.getHeight() - 15, key.getDrawWidth(), key.getHeight(), null, key, themeModel);
        }
        // Baseline is centred in the slot one key height above the key, raised 7 px; a quarter of
        // the reference character height is added back below.
        int yKey = key.getY() - key.getHeight() / 2 - 7;
        int keyWidth = (int)(23 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        final String label = key.getLabel();
        if (label != null) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(keyWidth);
            if (!TextUtils.isEmpty(themeModel.getPopup().getPreview().getTextColor()) && !themeModel.getPopup().getPreview().getTextColor().equals(textColor)) {
                textColor = themeModel.getPopup().getPreview().getTextColor();
                paint.setColor(CommonUtil.parseColor(themeModel.getPopup().getPreview().getTextColor()));
            }
            final float labelCharHeight = TypefaceUtils.getReferenceCharHeight(paint);
            canvas.drawText(label, key.getX() + keyDrawWidth/ 2.0f, yKey + labelCharHeight / 4.0f, paint);
        }
    }


    private void drawPreviewRectLed(Key key, Canvas canvas) {
        paintPreview.setStyle(Paint.Style.FILL_AND_STROKE);
        float h = key.getWidth() * 0.15f;
        float v = key.getHeight() * 0.15f;
        float heightBg = key.getHeight() + v;
        checkPaintWithStyleLed();
        // The rectangle grows by 15% of the key width on each side and is clamped to the view,
        // e.g. key x 10 with width 100 gives left 0, not -5.
        float left = key.getX() - h < 0 ? 0 : key.getX() - h;
        float right = key.getX() + key.getWidth() + h;
        float right_ = right > getWidth() ? getWidth() : right;
        // For key y 200 and height 100: top = 200 - 115 - 15 - 15 = 55 and bottom = 200 + 100 -
        // 115 + 15 - 15 = 185, so the box ends 15 px above the key.
        float top = key.getY()- heightBg - v - 15;
        float bottom = key.getY() + key.getHeight()  - heightBg + v - 15;
        canvas.drawRoundRect(left, top, right_, bottom,keyRadius, keyRadius,paintPreview);
        // Leaves paintPreview in stroke style after the fill, which is the state later callers
        // find.
        paintPreview.setStyle(Paint.Style.STROKE);
    }

    private void getStrPathKeyPressBg() {
        // Any exception from the theme lookup is swallowed, so a missing theme entry just leaves
        // no pressed background.
        try {
            final String strPath = CommonUtil.getThemeFilePath(getContext(), themeModel.getIdTheme(), themeModel.getKey().getText().getPressed());
            if (!TextUtils.isEmpty(strPath) && !strPath.equals(strPathIconKeyText))
                strPathIconKeyText = strPath;
        } catch (Exception ignore) {
        }
    }

    public void addPreview(final AbstractDrawingPreview preview) {
        // Registration is idempotent; indexOf uses equals, so adding the same preview twice keeps
        // one entry and one draw per frame.
        final int index = mPreviews.indexOf(preview);
        if (index < 0) {
            mPreviews.add(preview);
        }
    }

    public void checkPaintWithStyleLed() {
        // Only category 1000 themes change the label paint; for others the paint keeps its colour
        // and shader.
        if (themeModel.getIdCategory() == 1000) {
            int styleLed = themeModel.getKey().getLed().getStyleLed();
            switch (styleLed) {
                case 4:
                case 10:
                case 11:
                    paint.setShader(null);
                    // colorLed4 comes from updateColorLed4.
                    paint.setColor(colorLed4);
                    paintPreview.setShader(null);
                    paintPreview.setColor(ThemeRepository.ledColors[0]);
                    break;
                case 12:
                    paint.setColor(Color.WHITE);
                    // Reads the colour stored by updateColorLed12 for the current key's code; a
                    // code never stored yields 0.
                    paintPreview.setColor(hashKeyColor.get(key.getCode()));
                    break;
                case 5:
                case 9:
                    paint.setShader(null);
                    if (Build.VERSION.SDK_INT > 23)
                        paint.setColor(Color.WHITE);
                    else
                        paint.setColor(Color.BLACK);
                    break;
                default:
                    paint.setShader(null);
                    paint.setColor(Color.WHITE);
                    break;
            }
        }
    }

    public void deallocateMemory() {
        // Called from onDetachedFromWindow so each preview can release its resources once the view
        // leaves the window.
        for (int i = 0, size = mPreviews.size(); i < size; i++) {
            final AbstractDrawingPreview preview = mPreviews.get(i);
            preview.onDeallocateMemory();
        }
    }

    /**
     * Draw with optimized way.
     *
     * @param canvas the canvas to draw previews on.
     * @param isSlow whether the preview is recorded into a {@link Picture} and replayed from it.
     */
    public void drawWithOptimize(Canvas canvas, boolean isSlow) {
        // Rendering happens only when a change re-armed enableReDraw and the view has been laid
        // out; a zero width would give an empty Picture.
        if (enableReDraw && getWidth() > 0) {
            Canvas canvas_;
            if (isSlow) {
                mPictureGraphic = new Picture();
                // A new Picture is started for each recording, so a replay never mixes labels from
                // different keys.
                canvas_ = mPictureGraphic.beginRecording(getWidth(), getHeight());
            } else
                canvas_ = canvas;

            if (key != null && key.ismPressed()) {
                if (themeModel.getIdCategory() == 1000)
                    drawPreviewLabel(key, canvas_);
                else {
                    if (withPreview && !key.noKeyPreview()) {
                        drawKeyWhenPress(key, canvas_);
                    }
                    drawPreviewNotRGB(key, canvas_);
                }
            }
            if (isSlow)
                mPictureGraphic.endRecording();
            // Cleared even when no key is pressed; in direct mode later frames draw no label until
            // enableReDraw is set again.
            enableReDraw = false;
        }
        // In recorded mode the stored Picture is replayed on every frame while the key is pressed,
        // even when nothing was re-recorded.
        if (isSlow && key != null) {
            if (key.ismPressed()) {
                canvas.drawPicture(mPictureGraphic);
            }
        }
    }

    public void drawWithOptimizeGesture(Canvas canvas) {
        // Each registered preview draws in the already translated coordinate space.
        for (AbstractDrawingPreview preview : mPreviews) {
            preview.drawPreview(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        deallocateMemory();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (typeface != null && paint != null) {
            paint.setTypeface(typeface);
        }

        // The popup_on preference defaults to true; when it is false nothing is drawn, and the
        // canvas is never translated.
        if (mPrefs.getBoolean("popup_on", true)) {
            int x = CoordinateUtils.x(mKeyboardViewOrigin);
            int y = CoordinateUtils.y(mKeyboardViewOrigin);
            canvas.translate(x, y);
            // The LED rectangle is drawn before the gesture previews and the label, so both appear
            // on top of it.
            if (key != null && key.ismPressed() && themeModel.getIdCategory() == 1000) {
                drawPreviewRectLed(key, canvas);
            }
            drawWithOptimizeGesture(canvas);

            if (key != null && key.ismPressed()) {
                // Non-LED themes ask for draw mode -1; modes 0 and 1 draw straight to the canvas,
                // mode 2 records into a Picture, and any other mode skips the label.
                int style = CommonUtil.getDrawMode(themeModel != null && themeModel.getIdCategory() == 1000 ? themeModel.getKey().getLed().getStyleLed()
                        : -1);
                if (style == 0 || style == 1) {
                    drawWithOptimize(canvas, false);
                } else if (style == 2) {
                    drawWithOptimize(canvas, true);
                }
            }

            // Undoes the translation so that later drawing in this canvas is not offset.
            canvas.translate(-x, -y);
        }
    }

    /**
     * Puts this view on a hardware layer drawn with {@link PorterDuff.Mode#SRC_OVER} when enabled.
     */
    public void setHardwareAcceleratedDrawingEnabled(final boolean enabled) {
        // Passing false returns early and leaves any layer type set earlier unchanged.
        if (!enabled) {
            return;
        }
        Paint layerPaint = new Paint();
        layerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        setLayerType(LAYER_TYPE_HARDWARE, layerPaint);
    }

    /**
     * Only the first Paint argument is copied into paintPreview; enableReDraw is set, so the next
     * onDraw re-renders the label.
     */
    public void setKeyPreview(Key key, Paint paint, Paint paintRgb, float keyRadius, ThemeModel themeModel, boolean withPreview) {
        this.key = key;
        updatePaintPreview(paint);
        this.keyRadius = keyRadius;
        this.themeModel = themeModel;
        this.withPreview = withPreview;
        enableReDraw = true;
        if (this.themeModel != null)
            typeface = themesLedControl.loadPreferredTypeface(getContext(), this.themeModel.getFont());
        invalidate();
    }

    public void setKeyboardViewGeometry(final int[] originCoords,
                                        final int visibleKeyboardViewWidth, final int visibleKeyboardViewHeight) {
        // The origin is copied rather than kept by reference, so later changes to the caller's
        // array do not move the drawing.
        CoordinateUtils.copy(mKeyboardViewOrigin, originCoords);
        for (int i = 0, size = mPreviews.size(); i < size; i++) {
            final AbstractDrawingPreview preview = mPreviews.get(i);
            preview.setKeyboardViewGeometry(originCoords,
                    visibleKeyboardViewWidth, visibleKeyboardViewHeight);
        }
    }

    public void setLayerTypeKeyboard(int categoryKeyboard) {
        // Uses a hardware layer on Android P and later, or for any category other than 9 and 5;
        // only those two categories on older releases get a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P || !(categoryKeyboard == 9 || categoryKeyboard == 5))
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setThemesLedControl(KeyLedPainter keyLedPainter) {
        this.themesLedControl = keyLedPainter;
    }

    public void updateColorLed12(int codePoint, int color) {
        hashKeyColor.put(codePoint, color);
    }

    public void updateColorLed4(int color4) {
        this.colorLed4 = color4;
    }

    /**
     * Copies only shader, style, stroke width and alpha; paintPreview keeps its own colour unless
     * checkPaintWithStyleLed sets one.
     */
    public void updatePaintPreview(Paint paintRgb) {
        paintPreview.setShader(paintRgb.getShader());
        paintPreview.setStyle(paintRgb.getStyle());
        paintPreview.setStrokeWidth(paintRgb.getStrokeWidth());
        paintPreview.setAlpha(paintRgb.getAlpha());
    }

    public void updatePaintRgb(Paint paint, Paint paintRgb) {
        // Redraws only while a key is pressed; otherwise the new paint takes effect on the next
        // setKeyPreview.
        updatePaintPreview(paint);
        if (key != null && key.ismPressed()) {
            enableReDraw = true;
            invalidate();
        }
    }
}
