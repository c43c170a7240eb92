/*
 * Turns touches on one emoji page into key presses and typed text. A down presses the key under
 * the finger and reports its code, and a release over the same key types that key's label through
 * the listener. The key pressed on the down is kept until the gesture ends.
 */
package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.android.inputmethod.keyboard.KeyboardView;

/**
 * One page of emoji keys in the emoji palette. A tapped emoji is typed.
 */
public final class EmojiPageKeyboardView extends KeyboardView {
    private KeyboardActionListener mListener;
    /**
     * Key under the last ACTION_DOWN, or null. This is the key released on up or cancel, even if
     * the finger has moved off it.
     */
    private Key mCurrentKey;

    public EmojiPageKeyboardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardActionListener(final KeyboardActionListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent me) {
        if (getKeyboard() == null) return false;
        final Key key = getKeyboard().getKey((int) me.getX(), (int) me.getY());
        switch (me.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrentKey = key;
                if (key != null) {
                    key.onPressed();
                    if (mListener != null) mListener.onPressKey(key.getCode());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mCurrentKey != null) {
                    mCurrentKey.onReleased();
                    // Only a release over the key that was pressed counts as a tap. Sliding off
                    // and lifting releases the key without typing.
                    if (key == mCurrentKey) onKeyTapped(key);
                }
                mCurrentKey = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mCurrentKey != null) mCurrentKey.onReleased();
                mCurrentKey = null;
                break;
            default:
                break;
        }
        // Redraws after every event that reaches the switch, moves included.
        invalidate();
        return true;
    }

    private void onKeyTapped(final Key key) {
        if (mListener != null) mListener.onTextInput(key.getLabel());
    }
}
