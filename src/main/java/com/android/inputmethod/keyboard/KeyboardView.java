/*
 * Draws a Keyboard's keys, picking one of two paths on every frame from the theme's category. LED
 * themes get a border, icon, label and optional hint, all painted with a shader built from the
 * theme's colour list, the animated mOffset and mDegree, and the press effects in mKeyEffects and
 * mKeyGradients. Every other theme is drawn through KeyDrawer. getTheme decides which theme
 * applies: an edited theme first, then the repository's active theme, then a default built once.
 * Until setKeyboard is called, onMeasure falls back to the View default and onDraw draws nothing.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.android.inputmethod.keyboard.internal.KeyDrawParams;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.theme.Led;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.drawing.KeyDrawer;
import com.elmeren.keyboardledtheme.drawing.KeyEffectParams;
import com.elmeren.keyboardledtheme.drawing.KeyGradientParams;
import com.elmeren.keyboardledtheme.drawing.KeyLedPainter;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import java.util.ArrayList;

/**
 * Draws a {@link Keyboard} in the current theme: LED themes (category 1000) through
 * {@link KeyLedPainter}, image themes through {@link KeyDrawer}, labels in the font of pref
 * font_keyboard.
 */
public class KeyboardView extends View {
    /**
     * Only this category id takes the LED path in onDraw; any other id is drawn as an image theme.
     */
    public static final int CATEGORY_LED = 1000;

    /**
     * Read on every draw for the hint toggle, and handed to the shader factory.
     */
    protected final SharedPreferences mPrefs;
    protected final KeyLedPainter mLedPainter = KeyLedPainter.getInstance();
    protected final KeyDrawer mKeyDrawer = new KeyDrawer();
    /**
     * Its sizes follow the keyboard's row height (set in setKeyboard), and its typeface is
     * replaced on each onDraw.
     */
    protected final KeyDrawParams mKeyDrawParams = new KeyDrawParams();
    /** The LED paint for key outlines; the key preview copies its shader. */
    protected final Paint mLedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIconPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint.FontMetrics mFontMetrics = new Paint.FontMetrics();
    /**
     * Entries added by MainKeyboardView on key presses; both lists go to createShader on every LED
     * draw.
     */
    protected final ArrayList<KeyEffectParams> mKeyEffects = new ArrayList<>();
    protected final ArrayList<KeyGradientParams> mKeyGradients = new ArrayList<>();
    /**
     * Advanced by MainKeyboardView's animation frame; that code keeps mDegree within 0 to 359.
     */
    protected float mOffset;
    protected int mDegree;
    private Keyboard mKeyboard;
    private ThemeModel mEditedTheme;
    /**
     * Built once on first need and reused, so repeated fallbacks do not build a new default each
     * frame.
     */
    private ThemeModel mDefaultTheme;
    /**
     * Raised by MainKeyboardView when the keyboard's language name changes; only the setter lowers
     * it.
     */
    private boolean mEnableResetTextLanguage;

    public KeyboardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        mLedPainter.initPaints();
    }

    public Keyboard getKeyboard() {
        return mKeyboard;
    }

    public void setKeyboard(final Keyboard keyboard) {
        mKeyboard = keyboard;
        // The keyboard must not be null. Sizes are updated before requestLayout because the new
        // keyboard can change the height onMeasure reports.
        mKeyDrawParams.updateSizes(keyboard.mRowHeight);
        requestLayout();
        invalidate();
    }

    /**
     * The theme being edited on the create-theme screen wins over the applied one while that
     * screen shows (App.useOriginal); null goes back to the applied theme.
     */
    public void setEditedTheme(final ThemeModel theme) {
        mEditedTheme = theme;
        invalidate();
    }

    public ThemeModel getTheme() {
        // The edited theme applies only while App.useOriginal is set; otherwise it is kept but
        // ignored.
        if (mEditedTheme != null && App.useOriginal) return mEditedTheme;
        // Either link may be missing, for example when no App instance exists yet, and then the
        // default theme is used.
        final ThemeModel theme = App.getInstance() == null || App.getInstance().themeRepository == null
                ? null : App.getInstance().themeRepository.getActiveTheme();
        if (theme != null) return theme;
        if (mDefaultTheme == null) mDefaultTheme = ThemeModel.createThemeModelDefault();
        return mDefaultTheme;
    }

    public boolean getIsDrawHintKey() {
        return mPrefs.getBoolean("action_show_spec_symbols", false);
    }

    public boolean isShowHeaderMenu() {
        return mPrefs.getBoolean("action_show_menu_keyboard", true);
    }

    public String getThemeKeyBgStyle() {
        return getTheme().getKey().getLed().getStyle();
    }

    public int getThemeKeyBgAlpha() {
        // Fractional alpha values are truncated, e.g. 127.9 becomes 127.
        return (int) getTheme().getKey().getLed().getAlpha();
    }

    public int getHeightWithMargin() {
        return getHeight();
    }

    public boolean isEnableResetTextLanguage() {
        return mEnableResetTextLanguage;
    }

    public void setEnableResetTextLanguage(final boolean enable) {
        mEnableResetTextLanguage = enable;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (mKeyboard == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Width is whatever the parent offers; height is always the keyboard's occupied height,
        // whatever the spec's mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mKeyboard.mOccupiedHeight);
    }

    /** "#RRGGBB" entries separated by commas; "0xAARRGGBB" is read too. */
    protected static int[] parseColors(final String colors) {
        final String[] parts = colors.split(",");
        final int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Each entry is trimmed first, so "#FF0000, #00FF00" yields two colours.
            result[i] = CommonUtil.parseColor(parts[i].trim());
        }
        return result;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (mKeyboard == null) return;
        final ThemeModel theme = getTheme();
        final Typeface typeface = mLedPainter.loadPreferredTypeface(getContext(), theme.getFont());
        // If the preferred font fails to load, labels fall back to the default typeface rather
        // than keeping an older one.
        mKeyDrawParams.mTypeface = typeface != null ? typeface : Typeface.DEFAULT;
        mLabelPaint.setTypeface(mKeyDrawParams.mTypeface);
        if (theme.getIdCategory() == CATEGORY_LED) {
            drawLedKeys(canvas, theme);
        } else {
            drawImageKeys(canvas, theme);
        }
    }

    private void drawLedKeys(final Canvas canvas, final ThemeModel theme) {
        final Led led = theme.getKey().getLed();
        final int[] colors = parseColors(led.getColors());
        final int styleLed = led.getStyleLed();
        final float density = getResources().getDisplayMetrics().density;
        final Shader shader = mLedPainter.createShader(this, mOffset, colors, theme, mDegree,
                mKeyEffects, mKeyGradients, mPrefs);
        // For example, radius 2 at density 3 gives a 24 px corner, and stroke 2 gives a 6 px
        // stroke inset by 3 px on each side.
        final float corner = led.getRadius() * density * 4;
        final float strokeWidth = led.getStrokeWidth() * density;
        final float inset = strokeWidth / 2;
        int index = 0;
        // Colours go round the palette in sorted-key order: with three colours, keys 0, 1, 2 and 3
        // get colours 0, 1, 2 and 0.
        for (final Key key : mKeyboard.getSortedKeys()) {
            // Styles without a moving shader give each key one colour of the palette.
            final int color = colors[index++ % colors.length];
            mLedPaint.setShader(shader);
            mLedPaint.setColor(color);
            mLedPainter.drawKeyBorder(this, key, canvas, mLedPaint, inset, inset, corner,
                    led.getStyle(), (int) led.getAlpha(), strokeWidth, styleLed, shader);
            // The second icon paint always gets the plain key colour, while the shader is passed
            // to drawKeyIcon separately.
            mIconPaint2.setShader(null);
            mIconPaint2.setColor(color);
            mLedPainter.drawKeyIcon(getContext(), this, key, canvas, mIconPaint, mIconPaint2,
                    mKeyDrawParams, false, mIconPaint, shader);
            mLabelPaint.setShader(null);
            mLabelPaint.setColor(color);
            mLedPainter.drawLabel(this, mKeyboard, key, canvas, mLabelPaint, led.getStyle(),
                    mKeyDrawParams, mKeyDrawParams.mTypeface, styleLed, shader);
            // The preference is read for every key, so toggling it shows on the next redraw. Hint
            // offsets are a tenth of the key width, e.g. 10 px on a 100 px key.
            if (getIsDrawHintKey() && key.hasHintLabel()) {
                mHintPaint.setColor(color);
                mHintPaint.setShader(shader);
                mLedPainter.drawHintLabel(key, canvas, mHintPaint, mKeyDrawParams, 0,
                        key.getWidth() * 0.1f, key.getWidth() * 0.1f, mKeyDrawParams.mTypeface);
            }
        }
    }

    private void drawImageKeys(final Canvas canvas, final ThemeModel theme) {
        // Labels take the theme's text colour, not the shader an LED theme's labels left.
        mLabelPaint.setShader(null);
        for (final Key key : mKeyboard.getSortedKeys()) {
            // Keys with a label, and the space bar even without one, are drawn as text; every
            // other key is drawn as an icon with the fixed 0.7f argument.
            if (key.getLabel() != null || key.getCode() == Key.CODE_SPACE) {
                mKeyDrawer.drawKeyLabel(getContext(), this, mKeyboard, key, canvas, mLabelPaint,
                        mKeyDrawParams, theme, 0f);
            } else {
                mKeyDrawer.drawKeyIcon(getContext(), mKeyboard, key, canvas, mKeyDrawParams, theme,
                        0.7f, false);
            }
            if (getIsDrawHintKey() && key.hasHintLabel()) {
                // The typeface is set here because KeyDrawer.drawHintLabel takes no typeface
                // argument, unlike the LED hint call.
                mHintPaint.setTypeface(mKeyDrawParams.mTypeface);
                mKeyDrawer.drawHintLabel(key, mHintPaint, mKeyDrawParams, theme, 0,
                        key.getWidth() * 0.1f, mFontMetrics, key.getWidth() * 0.1f, canvas);
            }
        }
    }
}
