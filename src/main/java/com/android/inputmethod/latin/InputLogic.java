/*
 * Sits between LatinIME and the editor: LatinIME passes each key code, text or chosen word, and
 * this class edits the current InputConnection. mWord mirrors the letters just typed before the
 * cursor; getWord checks it against the editor before use, and replaceWord swaps exactly that many
 * characters for a new form, which is how corrections, suggestions and VietnameseTyping rewrite a
 * word. Anything that ends a word clears mWord. The dictionary is set from outside and may be
 * null, which turns correction off.
 */
package com.android.inputmethod.latin;

import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.latin.settings.SettingsValues;

/**
 * Turns key codes into edits on the editor's InputConnection: characters are committed, delete
 * removes the character (or selection) before the cursor, enter runs the editor's action or
 * types a new line. It keeps the word being typed, which Vietnamese typing rewrites, the
 * suggestion strip completes and auto-correction (pref pref_key_auto_correction) mends on space
 * or punctuation from the current language's {@link Dictionary}.
 */
public final class InputLogic {
    /** The marks after which a word is auto-corrected, as space is. */
    private static final String CORRECTING_PUNCTUATION = ".,?!;:";
    private final LatinIME mLatinIME;
    /**
     * The word being typed; it must match the end of the text before the cursor for replaceWord to
     * delete the right characters.
     */
    private final StringBuilder mWord = new StringBuilder();
    private Dictionary mDictionary;

    public InputLogic(final LatinIME latinIME) {
        mLatinIME = latinIME;
    }

    public void startInput() {
        // A new editor starts with no word.
        mWord.setLength(0);
    }

    /** The current language's words, or null when it has no dictionary. */
    Dictionary getDictionary() {
        return mDictionary;
    }

    void setDictionary(final Dictionary dictionary) {
        mDictionary = dictionary;
    }

    /** The word typed so far, or nothing when the text before the cursor no longer ends with it. */
    StringBuilder getWord(final InputConnection ic) {
        if (mWord.length() > 0) {
            final CharSequence before = ic.getTextBeforeCursor(mWord.length(), 0);
            // Cleared when the editor text no longer ends with it, e.g. after the cursor moved or
            // the field changed by other means, so later edits never work on a stale word.
            if (before == null || !mWord.toString().contentEquals(before)) mWord.setLength(0);
        }
        return mWord;
    }

    /** Replaces the word before the cursor with the new form. */
    void replaceWord(final InputConnection ic, final CharSequence newWord) {
        // Batched so the editor sees the delete and insert as one change; callers run getWord
        // first so mWord's length matches the text being removed.
        ic.beginBatchEdit();
        ic.deleteSurroundingText(mWord.length(), 0);
        ic.commitText(newWord, 1);
        ic.endBatchEdit();
        // Afterwards the new form is the current word, so a further tone key or correction works
        // on it.
        mWord.setLength(0);
        mWord.append(newWord);
    }

    public void onCodeInput(final int code, final SettingsValues settings) {
        final InputConnection ic = mLatinIME.getCurrentInputConnection();
        if (ic == null) return;
        switch (code) {
            case Key.CODE_DELETE:
                handleDelete(ic);
                break;
            case Key.CODE_ENTER:
                mWord.setLength(0);
                handleEnter(ic, mLatinIME.getCurrentInputEditorInfo());
                break;
            case Key.CODE_SPACE:
                handleSpace(ic, settings);
                break;
            default:
                // Codes of zero or below other than the three above are ignored here.
                if (code > 0) handleCharacter(ic, code, settings);
                break;
        }
    }

    public void onTextInput(final String text) {
        final InputConnection ic = mLatinIME.getCurrentInputConnection();
        if (ic == null) return;
        // Committed text is not part of any word.
        mWord.setLength(0);
        ic.commitText(text, 1);
    }

    private void handleCharacter(final InputConnection ic, final int code,
                                 final SettingsValues settings) {
        final StringBuilder word = getWord(ic);
        // In Vietnamese, VietnameseTyping may take the key as a tone or letter change on the
        // current word; when either returns true the key has already been handled.
        if (settings.isVietnamese()
                && (VietnameseTyping.onToneKey(this, ic, word, code, settings.mVietnameseInputType)
                || VietnameseTyping.onLetterKey(this, ic, word, code, settings.mVietnameseInputType))) {
            return;
        }
        if (!Character.isLetter(code)) {
            // A punctuation mark first corrects the word before it, then ends the word and is
            // typed; other non-letters, such as digits, end the word uncorrected.
            if (CORRECTING_PUNCTUATION.indexOf(code) >= 0) autoCorrect(ic, settings);
            mWord.setLength(0);
            ic.commitText(new String(Character.toChars(code)), 1);
            return;
        }
        // word is mWord itself, so appending here grows the current word.
        word.appendCodePoint(code);
        ic.commitText(new String(Character.toChars(code)), 1);
        // Runs after the letter is committed, so it sees the whole grown word.
        if (settings.isVietnamese()) VietnameseTyping.replaceTone(this, ic, word);
    }

    private void handleSpace(final InputConnection ic, final SettingsValues settings) {
        // Correction happens before the space, on the word still before the cursor.
        autoCorrect(ic, settings);
        mWord.setLength(0);
        if (settings.mUseDoubleSpacePeriod) {
            final CharSequence before = ic.getTextBeforeCursor(2, 0);
            // Double space: with "word " before the cursor, the space is deleted and ". "
            // committed, giving "word. ". This happens only after a letter or digit, so further
            // spaces after ". " add no more periods.
            if (before != null && before.length() == 2 && before.charAt(1) == ' '
                    && Character.isLetterOrDigit(before.charAt(0))) {
                ic.deleteSurroundingText(1, 0);
                ic.commitText(". ", 1);
                return;
            }
        }
        ic.commitText(" ", 1);
    }

    /** A typed word that the dictionary lacks becomes its most frequent word one edit away. */
    private void autoCorrect(final InputConnection ic, final SettingsValues settings) {
        final StringBuilder word = getWord(ic);
        // Does nothing when the setting is off, without a dictionary, or with no word typed.
        if (!settings.mAutoCorrect || mDictionary == null || word.length() == 0) return;
        final String correction = mDictionary.getCorrection(word.toString());
        if (correction != null) replaceWord(ic, correction);
    }

    /** A word picked on the suggestion strip takes the typed word's place, then a space. */
    void pickSuggestion(final String suggestion) {
        final InputConnection ic = mLatinIME.getCurrentInputConnection();
        if (ic == null) return;
        // Validates mWord first so replaceWord removes only the typed letters still before the
        // cursor.
        getWord(ic);
        replaceWord(ic, suggestion + " ");
        // Cleared because the trailing space ends the word.
        mWord.setLength(0);
    }

    /** A swiped word is typed as a word of its own, after a space when one is needed. */
    void onGestureWord(final String gestureWord) {
        final InputConnection ic = mLatinIME.getCurrentInputConnection();
        if (ic == null) return;
        final CharSequence before = ic.getTextBeforeCursor(1, 0);
        // A space is added only after a letter or digit, so a swipe right after a space, after
        // punctuation or at the start of the field is typed as it is.
        final boolean space = before != null && before.length() == 1
                && Character.isLetterOrDigit(before.charAt(0));
        ic.commitText(space ? " " + gestureWord : gestureWord, 1);
        mWord.setLength(0);
        // The swiped word, without the space, becomes the current word, so delete and the
        // suggestion strip continue from it.
        mWord.append(gestureWord);
    }

    private void handleDelete(final InputConnection ic) {
        final EditorInfo editorInfo = mLatinIME.getCurrentInputEditorInfo();
        // Fields without an input type get a raw delete key event instead of text edits.
        if (editorInfo != null && editorInfo.inputType == InputType.TYPE_NULL) {
            mLatinIME.sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
            return;
        }
        final StringBuilder word = getWord(ic);
        final CharSequence selected = ic.getSelectedText(0);
        if (!TextUtils.isEmpty(selected)) {
            mWord.setLength(0);
            // Committing empty text replaces the selection, deleting it, and the current word is
            // dropped.
            ic.commitText("", 1);
            return;
        }
        final CharSequence before = ic.getTextBeforeCursor(2, 0);
        final int length = before != null && before.length() == 2
                && Character.isSurrogatePair(before.charAt(0), before.charAt(1)) ? 2 : 1;
        ic.deleteSurroundingText(length, 0);
        // The word is shortened by the same count only when it is long enough; an empty word stays
        // empty.
        if (word.length() >= length) word.setLength(word.length() - length);
    }

    private void handleEnter(final InputConnection ic, final EditorInfo editorInfo) {
        if (editorInfo == null || editorInfo.inputType == InputType.TYPE_NULL) {
            mLatinIME.sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
            return;
        }
        // The action is the part of imeOptions under IME_MASK_ACTION, e.g. IME_ACTION_SEARCH or
        // IME_ACTION_SEND.
        final int action = editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && action != EditorInfo.IME_ACTION_NONE
                && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
            // The editor's action runs unless the field sets IME_FLAG_NO_ENTER_ACTION or names no
            // action; in those cases enter types a new line.
            ic.performEditorAction(action);
        } else {
            ic.commitText("\n", 1);
        }
    }

    /** Whether the editor asks for a capital at the cursor (pref auto_cap). */
    public boolean shouldCapitalize(final SettingsValues settings) {
        final InputConnection ic = mLatinIME.getCurrentInputConnection();
        final EditorInfo editorInfo = mLatinIME.getCurrentInputEditorInfo();
        if (!settings.mAutoCap || ic == null || editorInfo == null
                || editorInfo.inputType == InputType.TYPE_NULL) {
            return false;
        }
        // getCursorCapsMode returns the caps flags that apply at the cursor for this input type;
        // any nonzero value asks for a capital.
        return ic.getCursorCapsMode(editorInfo.inputType) != 0;
    }
}
