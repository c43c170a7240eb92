/*
 * Turns touches into KeyboardActionListener calls and drives the LED animation, with every timer
 * and frame on one main-looper Handler. A press records the key, shows its preview on the placer
 * view and arms a repeat timer for delete or a long-press timer for a shown hint. Sliding onto
 * another key releases the old key unsent and presses the new one; lifting sends the code unless a
 * timer already sent something. When gesture input is on and the press began on a letter, leaving
 * that key becomes a swipe that collects letters and turning points and sends them in one
 * onGestureInput call. Detaching removes every pending callback.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.android.inputmethod.keyboard.internal.DrawingPreviewPlacerView;
import com.android.inputmethod.keyboard.internal.GestureTrailPreview;
import com.android.inputmethod.latin.common.CoordinateUtils;
import com.android.inputmethod.latin.settings.Settings;
import com.elmeren.keyboardledtheme.common.models.theme.Led;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.drawing.KeyEffectParams;
import com.elmeren.keyboardledtheme.drawing.KeyGradientParams;
import com.elmeren.keyboardledtheme.util.CommonUtil;

/**
 * The typing keyboard: turns touches into key codes for its {@link KeyboardActionListener},
 * shows the pressed key on the {@link DrawingPreviewPlacerView} and runs the LED animation.
 * With pref gesture_input, a finger that leaves the letter key it went down on swipes: its trail
 * is drawn and the letters it passes go to the listener when it lifts.
 */
public class MainKeyboardView extends KeyboardView {
    /**
     * One LED frame every 30 ms, about 33 per second.
     */
    private static final int FRAME_DELAY_MS = 30;
    /**
     * A held delete starts repeating after 400 ms, then fires every 50 ms, i.e. 20 deletes per
     * second.
     */
    private static final int REPEAT_START_DELAY_MS = 400;
    private static final int REPEAT_INTERVAL_MS = 50;
    private static final int LONG_PRESS_MS = 400;

    /** The language name the LED painter writes on the space bar. */
    public String fullLanguageDisplay = "";
    private KeyboardActionListener mListener;
    private DrawingPreviewPlacerView mPreviewPlacerView;
    /**
     * This view's top-left corner relative to the placer view, recomputed on every layout.
     */
    private final int[] mOriginCoords = CoordinateUtils.newInstance();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null between a release and the next press; both timers do nothing while it is null.
     */
    private Key mCurrentKey;
    /** Set once a held key has repeated, so lifting the finger types nothing more. */
    private boolean mRepeated;
    /**
     * Stops startAnimation posting a second frame loop while one is already running.
     */
    private boolean mAnimating;
    private final GestureTrailPreview mGestureTrail;
    /** The letters of the keys a swipe passed, from the key it started on; null when no swipe may start. */
    private StringBuilder mGestureKeys;
    /** The letters of the keys where the swipe changed direction. */
    private StringBuilder mGestureTurns;
    /**
     * True from the first move off the start key until endSwipe.
     */
    private boolean mSwiping;
    /**
     * The point the finger went down on; the trail starts here.
     */
    private int mDownX;
    private int mDownY;
    /** Where the swipe last turned (or started), and its last point a step on from there. */
    private int mTurnX;
    private int mTurnY;
    private int mLastX;
    private int mLastY;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            final ThemeModel theme = getTheme();
            // The loop ends itself while the view is hidden or the theme is not LED, and clears
            // mAnimating so startAnimation can start it again later.
            if (!isShown() || theme.getIdCategory() != CATEGORY_LED) {
                mAnimating = false;
                return;
            }
            final Led led = theme.getKey().getLed();
            // Speed 50 adds 5 to the offset and round(2.0) = 2 degrees. Speed 10 rounds to 0, so
            // max raises the turn to at least 1 degree per frame.
            mOffset += led.getSpeed() / 10f;
            mDegree = (mDegree + Math.max(1, Math.round(led.getSpeed() / 25f))) % 360;
            invalidate();
            // Preview paints are refreshed only while a key is held.
            if (mPreviewPlacerView != null && mCurrentKey != null) {
                mPreviewPlacerView.updatePaintRgb(mLedPaint, mLabelPaint);
            }
            mHandler.postDelayed(this, FRAME_DELAY_MS);
        }
    };

    private final Runnable mKeyRepeat = new Runnable() {
        @Override
        public void run() {
            // Re-posts itself while the key stays pressed; release removes it, which ends the
            // chain.
            if (mCurrentKey != null && mListener != null) {
                mRepeated = true;
                mListener.onCodeInput(mCurrentKey.getCode(), -1, -1, true);
                mHandler.postDelayed(this, REPEAT_INTERVAL_MS);
            }
        }
    };

    /** A long press on a key that shows a hint (pref action_show_spec_symbols) types the hint. */
    private final Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            if (mCurrentKey != null && mListener != null) {
                mRepeated = true;
                // Only the first code point of the hint is typed; setting mRepeated keeps the lift
                // from also typing the key itself.
                mListener.onCodeInput(mCurrentKey.getHintLabel().codePointAt(0), -1, -1, false);
            }
        }
    };

    public MainKeyboardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Built with 4 dp in pixels, e.g. 12 at density 3.
        mGestureTrail = new GestureTrailPreview(4 * getResources().getDisplayMetrics().density);
    }

    public void setKeyboardActionListener(final KeyboardActionListener listener) {
        mListener = listener;
    }

    /**
     * Must not be null, since it is dereferenced at once; each call adds the gesture trail to the
     * placer.
     */
    public void setPreviewPlacerView(final DrawingPreviewPlacerView previewPlacerView) {
        mPreviewPlacerView = previewPlacerView;
        mPreviewPlacerView.setThemesLedControl(mLedPainter);
        mPreviewPlacerView.setLayerTypeKeyboard(getTheme().getKey().getLed().getStyleLed());
        mPreviewPlacerView.addPreview(mGestureTrail);
    }

    @Override
    public void setKeyboard(final Keyboard keyboard) {
        // The reset flag is raised only when the language name differs from the last one seen.
        final String language = keyboard.mId.mSubtype.getFullDisplayName();
        if (!language.equals(fullLanguageDisplay)) {
            fullLanguageDisplay = language;
            setEnableResetTextLanguage(true);
        }
        super.setKeyboard(keyboard);
        // Setting a keyboard also restarts frames that stopped while the view was hidden.
        startAnimation();
    }

    public int getIdCategoryKeyboard() {
        return getTheme().getIdCategory();
    }

    /** The keys take their colours from the theme: a new background only redraws them. */
    public void setDominantColor(final int color) {
        invalidate();
    }

    /**
     * Always false.
     */
    public boolean isShowingMoreKeysPanel() {
        return false;
    }

    /** Starts the LED frames; they stop by themselves while the view is hidden. */
    public void startAnimation() {
        if (!mAnimating) {
            mAnimating = true;
            mHandler.postDelayed(mFrame, FRAME_DELAY_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // All three callbacks are removed so none fires after detach. mAnimating is cleared so
        // attaching again restarts the loop.
        mHandler.removeCallbacks(mFrame);
        mHandler.removeCallbacks(mKeyRepeat);
        mHandler.removeCallbacks(mLongPress);
        mAnimating = false;
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right,
                            final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mPreviewPlacerView != null) {
            final int[] placerLocation = new int[2];
            mPreviewPlacerView.getLocationInWindow(placerLocation);
            getLocationInWindow(mOriginCoords);
            // For example, with this view at y 800 in the window and the placer at y 100, the
            // origin becomes (0, 700).
            CoordinateUtils.set(mOriginCoords, mOriginCoords[0] - placerLocation[0],
                    mOriginCoords[1] - placerLocation[1]);
            mPreviewPlacerView.setKeyboardViewGeometry(mOriginCoords, getWidth(), getHeight());
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent me) {
        // Without a keyboard the event is not consumed.
        if (getKeyboard() == null) return false;
        final int x = (int) me.getX();
        final int y = (int) me.getY();
        switch (me.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                final Key downKey = getKeyboard().getKey(x, y);
                // Swipe state starts fresh on every down; mGestureKeys stays null unless the start
                // key is a letter and the setting is on.
                mSwiping = false;
                mGestureKeys = null;
                if (downKey != null && Character.isLetter(downKey.getCode())
                        && Settings.getInstance().getCurrent().mGestureInput) {
                    mGestureKeys = new StringBuilder().appendCodePoint(downKey.getCode());
                    mGestureTurns = new StringBuilder();
                    mDownX = mTurnX = mLastX = x;
                    mDownY = mTurnY = mLastY = y;
                }
                // The start key is pressed as usual, so a tap on a letter still types it when no
                // swipe follows.
                press(downKey, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                final Key key = getKeyboard().getKey(x, y);
                // Once swiping, every move goes to swipe, even back over the start key; before
                // that, the first move onto a different key starts the swipe. Moves within one key
                // do nothing.
                if (mGestureKeys != null && (mSwiping || key != mCurrentKey)) {
                    swipe(key, x, y);
                } else if (key != mCurrentKey) {
                    // Outside a swipe, the old key is released unsent, so only the key under the
                    // finger at lift is typed. Sliding off every key leaves mCurrentKey null and
                    // the lift types nothing.
                    release(false, x, y);
                    press(key, x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The start key was already released when the swipe began, so only the swipe is
                // committed here.
                if (mSwiping) {
                    endSwipe(true);
                } else {
                    release(true, x, y);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel sends nothing: the swipe is dropped and the key released unsent.
                if (mSwiping) endSwipe(false);
                release(false, x, y);
                break;
            default:
                break;
        }
        // Every event is consumed, so later moves and the lift keep coming to this view.
        return true;
    }

    /** The first move off the start key releases it unsent and starts the trail. */
    private void swipe(final Key key, final int x, final int y) {
        // On the first swipe step, the start key is released unsent and the trail starts at the
        // down point. It uses the first LED colour for LED themes and the key text colour
        // otherwise.
        if (!mSwiping) {
            mSwiping = true;
            release(false, x, y);
            final ThemeModel theme = getTheme();
            mGestureTrail.start(mDownX, mDownY, theme.getIdCategory() == CATEGORY_LED
                    ? parseColors(theme.getKey().getLed().getColors())[0]
                    : CommonUtil.parseColor(theme.getKey().getText().getTextColor()));
        }
        final int code = key == null ? 0 : key.getCode();
        // A letter is appended only if it differs from the last one appended, so staying on l in
        // hello gives helo. Keys that are not letters, and the space outside all keys, add
        // nothing.
        if (Character.isLetter(code)
                && code != mGestureKeys.codePointBefore(mGestureKeys.length())) {
            mGestureKeys.appendCodePoint(code);
        }
        addTurn(x, y);
        mGestureTrail.lineTo(x, y);
        if (mPreviewPlacerView != null) mPreviewPlacerView.invalidate();
    }

    /**
     * Once the finger has gone a quarter row on, a step more than 60 degrees off the way it went
     * since the last turn makes the key at the last point a turn.
     */
    private void addTurn(final int x, final int y) {
        final int dx = x - mLastX;
        final int dy = y - mLastY;
        final int step = getKeyboard().mRowHeight / 4;
        // Moves shorter than a quarter row from the last kept point are ignored, e.g. under 30 px
        // with 120 px rows, so mLastX and mLastY advance only in such steps.
        if (dx * dx + dy * dy < step * step) return;
        final int wayX = mLastX - mTurnX;
        final int wayY = mLastY - mTurnY;
        // A dot product below half the product of the lengths means an angle over 60 degrees. For
        // example, way (40,0) and step (0,30) give 0 < 600, a turn; step (30,10) gives 1200 > 632,
        // no turn. The first step has no way yet and never turns.
        if ((wayX != 0 || wayY != 0)
                && wayX * dx + wayY * dy < 0.5 * Math.hypot(wayX, wayY) * Math.hypot(dx, dy)) {
            // The turn is the key at the last kept point, where the direction changed, not the key
            // under the finger now.
            final Key key = getKeyboard().getKey(mLastX, mLastY);
            if (key != null && Character.isLetter(key.getCode())) mGestureTurns.appendCodePoint(key.getCode());
            mTurnX = mLastX;
            mTurnY = mLastY;
        }
        mLastX = x;
        mLastY = y;
    }

    private void endSwipe(final boolean commit) {
        mSwiping = false;
        mGestureTrail.clear();
        if (mPreviewPlacerView != null) mPreviewPlacerView.invalidate();
        // Only a lift commits. Nulling mGestureKeys stops later moves from swiping until a new
        // down on a letter; mGestureTurns is reset on that next down.
        if (commit && mListener != null) mListener.onGestureInput(mGestureKeys.toString(), mGestureTurns.toString());
        mGestureKeys = null;
    }

    private void press(final Key key, final int x, final int y) {
        // A null key is ignored, so mCurrentKey stays as it was, null after any earlier release.
        if (key == null) return;
        mCurrentKey = key;
        // Cleared on every press so a repeat from an earlier key cannot suppress this one's code.
        mRepeated = false;
        key.onPressed();
        if (mListener != null) mListener.onPressKey(key.getCode());
        final ThemeModel theme = getTheme();
        if (theme.getIdCategory() == CATEGORY_LED) {
            final Led led = theme.getKey().getLed();
            final int[] colors = parseColors(led.getColors());
            final int centerX = key.getX() + key.getWidth() / 2;
            final int centerY = key.getY() + key.getHeight() / 2;
            // Style 5 adds a gradient centred on the key with half the view width as its size
            // argument; style 9 adds an effect sized by the key height.
            if (led.getStyleLed() == 5) {
                mKeyGradients.add(new KeyGradientParams(centerX, centerY, getWidth() / 2f, colors));
            } else if (led.getStyleLed() == 9) {
                mKeyEffects.add(new KeyEffectParams(centerX, centerY, key.getHeight(), colors));
            }
            if (mPreviewPlacerView != null) mPreviewPlacerView.updateColorLed4(colors[0]);
        }
        if (mPreviewPlacerView != null) {
            // The corner uses the same radius times density times 4 as the LED border in
            // KeyboardView.
            mPreviewPlacerView.setKeyPreview(key, mLedPaint, mLabelPaint,
                    theme.getKey().getLed().getRadius() * getResources().getDisplayMetrics().density * 4,
                    theme, true);
        }
        // Delete gets the repeat timer and never the long press; other keys get the long press
        // only while their hint is shown.
        if (key.getCode() == Key.CODE_DELETE) {
            mHandler.postDelayed(mKeyRepeat, REPEAT_START_DELAY_MS);
        } else if (key.hasHintLabel() && getIsDrawHintKey()) {
            mHandler.postDelayed(mLongPress, LONG_PRESS_MS);
        }
        invalidate();
        startAnimation();
    }

    private void release(final boolean commit, final int x, final int y) {
        // Timers are removed before the null check, so even an unmatched release cancels them.
        mHandler.removeCallbacks(mKeyRepeat);
        mHandler.removeCallbacks(mLongPress);
        final Key key = mCurrentKey;
        if (key == null) return;
        mCurrentKey = null;
        key.onReleased();
        if (mPreviewPlacerView != null) mPreviewPlacerView.invalidate();
        invalidate();
        // A delete lifted before 400 ms types once; one that already repeated, or a long-pressed
        // key, types nothing more on lift.
        if (commit && !mRepeated && mListener != null) {
            mListener.onCodeInput(key.getCode(), x, y, false);
        }
    }
}
