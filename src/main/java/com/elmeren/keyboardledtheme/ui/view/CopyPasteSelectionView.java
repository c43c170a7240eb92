/*
 * Lets the user edit the field the keyboard serves: each button finds the keyboard service's
 * current InputConnection through getInputConnection, then either sends key events through sendKey
 * or asks the editor for a context menu action. mSelecting is the only shared state: the select
 * button toggles it, sendKey reads it to add shift, and back clears it before hiding the panel.
 * Every action does nothing when no connection is found.
 */
package com.elmeren.keyboardledtheme.ui.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.inputmethodservice.InputMethodService;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;

import com.android.inputmethod.databinding.ViewEditSelectionBinding;

/**
 * The keyboard's edit panel: moves the cursor, selects, copies, pastes and deletes in the field
 * the keyboard is typing into. Back hides the panel.
 */
public class CopyPasteSelectionView extends FrameLayout {
    private final ViewEditSelectionBinding mBinding;
    private boolean mSelecting;

    public CopyPasteSelectionView(Context context) {
        this(context, null);
    }

    public CopyPasteSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated layout a child of this FrameLayout, so nothing else
        // has to add it.
        mBinding = ViewEditSelectionBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.imgLeft.setOnClickListener(v -> sendKey(KeyEvent.KEYCODE_DPAD_LEFT));
        mBinding.imgRight.setOnClickListener(v -> sendKey(KeyEvent.KEYCODE_DPAD_RIGHT));
        mBinding.imgUp.setOnClickListener(v -> sendKey(KeyEvent.KEYCODE_DPAD_UP));
        mBinding.imgDown.setOnClickListener(v -> sendKey(KeyEvent.KEYCODE_DPAD_DOWN));
        mBinding.imgHome.setOnClickListener(v -> sendKey(KeyEvent.KEYCODE_MOVE_HOME));
        mBinding.imgEnd.setOnClickListener(v -> sendKey(KeyEvent.KEYCODE_MOVE_END));
        mBinding.imgDelete.setOnClickListener(v -> {
            InputConnection ic = getInputConnection();
            if (ic == null) {
                return;
            }
            // Flags 0 asks for plain text; an editor that cannot report its selection may return
            // null, which counts as no selection.
            CharSequence selected = ic.getSelectedText(0);
            if (selected != null && selected.length() > 0) {
                // Committing empty text replaces the selection and so removes it; with no
                // selection, one character before the cursor goes, as with backspace.
                ic.commitText("", 1);
            } else {
                ic.deleteSurroundingText(1, 0);
            }
        });
        mBinding.tvSelect.setOnClickListener(v -> {
            mSelecting = !mSelecting;
            // The button's selected drawable state shows whether shift-selection is on.
            mBinding.tvSelect.setSelected(mSelecting);
        });
        mBinding.tvSelectAll.setOnClickListener(v -> contextMenuAction(android.R.id.selectAll));
        mBinding.tvCopy.setOnClickListener(v -> contextMenuAction(android.R.id.copy));
        mBinding.tvPaste.setOnClickListener(v -> contextMenuAction(android.R.id.paste));
        mBinding.imgBack.setOnClickListener(v -> {
            // Selection mode is reset, so once the panel is shown again the arrows move the cursor
            // rather than extend a selection.
            mSelecting = false;
            mBinding.tvSelect.setSelected(false);
            setVisibility(GONE);
        });
    }

    private void sendKey(int keyCode) {
        InputConnection ic = getInputConnection();
        if (ic == null) {
            return;
        }
        // With "select" on, the cursor keys go with shift held (the editor reads the shift key
        // it was sent, not the event's meta state), which extends the selection.
        int meta = mSelecting ? KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON : 0;
        long now = SystemClock.uptimeMillis();
        // Shift goes down before the arrow and comes up after it, so the editor sees the arrow
        // pressed while shift is held; all four events share one timestamp.
        if (mSelecting) ic.sendKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0));
        ic.sendKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0, meta));
        ic.sendKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0, meta));
        if (mSelecting) ic.sendKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT, 0));
    }

    private void contextMenuAction(int id) {
        InputConnection ic = getInputConnection();
        if (ic != null) {
            // Select all, copy and paste are carried out by the editor itself; the boolean result
            // is ignored.
            ic.performContextMenuAction(id);
        }
    }

    private InputConnection getInputConnection() {
        Context context = getContext();
        // The view's context may be a wrapper, such as a themed one, around the keyboard service;
        // the loop unwraps base contexts until it meets the service and returns null when the
        // chain ends without one, as it does outside a keyboard.
        while (context instanceof ContextWrapper) {
            // This check comes before unwrapping because InputMethodService is itself a
            // ContextWrapper.
            if (context instanceof InputMethodService) {
                return ((InputMethodService) context).getCurrentInputConnection();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
