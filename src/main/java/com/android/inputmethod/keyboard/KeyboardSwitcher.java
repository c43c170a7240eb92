/*
 * A single process-wide switcher that owns the input view and decides which keys it shows. init
 * must run first to attach the LatinIME service and build the icon set; onCreateInputView then
 * inflates the view tree and links the keyboard view, the emoji palette and the preview layer.
 * loadKeyboard picks the starting element from the editor's input class, onCodeInput and
 * onLetterTyped move mElementId between the four elements, and every change goes through
 * setKeyboard, which rebuilds the whole layout with KeyboardBuilder. The theme-editing calls keep
 * a working ThemeModel that is pushed to the keyboard view after each change.
 */
package com.android.inputmethod.keyboard;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.preference.PreferenceManager;

import com.android.inputmethod.R;
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView;
import com.android.inputmethod.keyboard.internal.DrawingPreviewPlacerView;
import com.android.inputmethod.keyboard.internal.KeyboardBuilder;
import com.android.inputmethod.keyboard.internal.KeyboardIconsSet;
import com.android.inputmethod.latin.InputView;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.RichInputMethodSubtype;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.elmeren.keyboardledtheme.common.models.DataFromPushNoti;
import com.elmeren.keyboardledtheme.common.models.EditThemeModel;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;

import java.util.Arrays;

/**
 * Creates the input view and chooses the keyboard it shows: letters (in the current subtype's
 * layout), shifted letters, symbols and shifted symbols, with the number row when pref action_show_row_number is set. It also
 * carries the create-theme screen's live edits to the visible keyboard. The service and the app
 * run in one process, so the app's screens reach it through {@link #getInstance()}.
 */
public final class KeyboardSwitcher {
    /**
     * Created eagerly and never replaced, so every caller of getInstance shares the fields below.
     */
    private static final KeyboardSwitcher sInstance = new KeyboardSwitcher();
    /** The letter layouts the keyboard ships (res/xml), by the subtypes' KeyboardLayoutSet name. */
    public static final String[] LAYOUT_SETS = {"qwerty", "qwertz", "azerty"};
    /**
     * Index-aligned with LAYOUT_SETS: setKeyboard looks a name up there and reads the XML at the
     * same index, so both arrays must change together and in the same order.
     */
    private static final int[] LAYOUT_XMLS = {R.xml.kbd_qwerty, R.xml.kbd_qwertz, R.xml.kbd_azerty};

    private LatinIME mLatinIME;
    private InputView mCurrentInputView;
    private MainKeyboardView mKeyboardView;
    private EmojiPalettesView mEmojiPalettesView;
    private KeyboardIconsSet mIconsSet;
    /**
     * Starts as letters; loadKeyboard resets it for each editor, so shift state does not carry
     * over between fields.
     */
    private int mElementId = KeyboardId.ELEMENT_ALPHABET;
    /**
     * Null means there is no working copy yet; the first edit creates one from the default theme.
     */
    private ThemeModel mEditedTheme;

    private KeyboardSwitcher() {
    }

    public static KeyboardSwitcher getInstance() {
        return sInstance;
    }

    /**
     * Must run before onCreateInputView and the keyboard-switching calls, which use mLatinIME
     * without checking it; the icon set is built once here from the service's resources.
     */
    public static void init(final LatinIME latinIme) {
        sInstance.mLatinIME = latinIme;
        sInstance.mIconsSet = new KeyboardIconsSet(latinIme.getResources());
    }

    public View onCreateInputView() {
        // Inflated in the service's own context, so views can reach the service from theirs.
        mCurrentInputView = (InputView) LayoutInflater.from(mLatinIME).cloneInContext(mLatinIME)
                .inflate(R.layout.input_view, null);
        mKeyboardView = mCurrentInputView.findViewById(R.id.keyboard_view);
        // Taps go straight to the service, which is the action listener.
        mKeyboardView.setKeyboardActionListener(mLatinIME);
        mEmojiPalettesView = mCurrentInputView.findViewById(R.id.emoji_palettes_view);
        // The preview layer is added last and fills its parent, so it is drawn above the keyboard
        // and can place popups anywhere over it.
        final DrawingPreviewPlacerView previewPlacerView =
                new DrawingPreviewPlacerView(mLatinIME, null);
        mCurrentInputView.addView(previewPlacerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mKeyboardView.setPreviewPlacerView(previewPlacerView);
        mCurrentInputView.setListener(mLatinIME);
        // Each call builds a fresh tree and replaces the references to the previous one.
        return mCurrentInputView;
    }

    public InputView getInputView() {
        return mCurrentInputView;
    }

    /** Letters for text fields, symbols for number and phone fields. */
    public void loadKeyboard(final EditorInfo editorInfo) {
        // Only the class bits decide the keyboard; for example, a decimal number field masks to
        // TYPE_CLASS_NUMBER and gets symbols. A null editorInfo counts as text.
        final int inputClass = editorInfo == null ? InputType.TYPE_CLASS_TEXT
                : editorInfo.inputType & InputType.TYPE_MASK_CLASS;
        mElementId = inputClass == InputType.TYPE_CLASS_NUMBER
                || inputClass == InputType.TYPE_CLASS_PHONE
                || inputClass == InputType.TYPE_CLASS_DATETIME
                ? KeyboardId.ELEMENT_SYMBOLS : KeyboardId.ELEMENT_ALPHABET;
        // Builds first and then hides any emoji palette, so a newly focused field always opens on
        // keys.
        setKeyboard();
        setAlphabetKeyboard();
    }

    /** Shows the emoji palette in place of the keys. */
    public void setEmojiKeyboard() {
        // Does nothing until onCreateInputView has run.
        if (mKeyboardView == null || mEmojiPalettesView == null) return;
        final Resources res = mLatinIME.getResources();
        final SettingsValues values = Settings.getInstance().getCurrent();
        // The palette uses the full screen width and the same row height as the key rows, taken
        // from the current settings.
        mEmojiPalettesView.startEmojiPalettes(mLatinIME, mIconsSet,
                new RichInputMethodSubtype(values.mLocale), res.getDisplayMetrics().widthPixels,
                ResourceUtils.getRowHeight(res, values));
        // The keys keep their room: the palette is laid over them.
        mKeyboardView.setVisibility(View.INVISIBLE);
        mEmojiPalettesView.setVisibility(View.VISIBLE);
    }

    /** Shows the emoji palette's GIF half, with the GIFs for the query, in place of the keys. */
    public void setGifKeyboard(final String query) {
        setEmojiKeyboard();
        if (mEmojiPalettesView != null) mEmojiPalettesView.showGifs(query);
    }

    /**
     * A push message for the banner: shown at once on the visible keyboard, else once the next
     * time it opens (InputView.refeshNoti, while check_show_main is set).
     */
    public void showPushNoti(final DataFromPushNoti noti, final Bundle bundle) {
        // Without an input view the message is dropped and the flag is left unchanged.
        if (mCurrentInputView == null) return;
        mCurrentInputView.changeDataFromPushNoti(noti);
        final boolean shown = mCurrentInputView.isShown();
        if (shown) mCurrentInputView.showNotiOnKeyboard(noti, bundle);
        // The flag is true only when the banner was not shown, so it appears on the next opening;
        // apply writes it asynchronously.
        PreferenceManager.getDefaultSharedPreferences(mLatinIME).edit()
                .putBoolean("check_show_main", !shown).apply();
    }

    /** Back from the emoji palette to the keys. */
    public void setAlphabetKeyboard() {
        // The palette is removed from layout here, whereas setEmojiKeyboard only made the keys
        // invisible.
        if (mEmojiPalettesView != null) mEmojiPalettesView.setVisibility(View.GONE);
        if (mKeyboardView != null) mKeyboardView.setVisibility(View.VISIBLE);
    }

    public boolean isShowingEmojiPalettes() {
        return mEmojiPalettesView != null && mEmojiPalettesView.getVisibility() == View.VISIBLE;
    }

    /** Lays the current keyboard out again, after a size, language or number-row change. */
    public void reloadKeyboard() {
        if (mKeyboardView != null) setKeyboard();
    }

    private void setKeyboard() {
        if (mKeyboardView == null) return;
        final Resources res = mLatinIME.getResources();
        final SettingsValues values = Settings.getInstance().getCurrent();
        // Width is the full screen width, and the row height, gaps and bottom margin come from the
        // current settings on every rebuild.
        final int width = res.getDisplayMetrics().widthPixels;
        final KeyboardBuilder builder = new KeyboardBuilder(res, mIconsSet, width,
                ResourceUtils.getRowHeight(res, values), ResourceUtils.getHorizontalGap(res, values),
                ResourceUtils.getVerticalGap(res, values), ResourceUtils.getBottomMargin(res, values));
        final boolean alphabet = mElementId == KeyboardId.ELEMENT_ALPHABET
                || mElementId == KeyboardId.ELEMENT_ALPHABET_SHIFTED;
        // The number row is added before the letter rows, and only on letter keyboards.
        if (alphabet && values.mShowNumberRow) {
            builder.addRows(R.xml.kbd_number_row, false, mElementId);
        }
        // indexOf gives -1 for a name not in LAYOUT_SETS, and Math.max turns that into 0: azerty
        // gives index 2 and kbd_azerty, while an unknown name gives kbd_qwerty. Any non-letter
        // element other than ELEMENT_SYMBOLS gets kbd_symbols_shift.
        final int layout = alphabet
                ? LAYOUT_XMLS[Math.max(0, Arrays.asList(LAYOUT_SETS).indexOf(values.mKeyboardLayoutSet))]
                : mElementId == KeyboardId.ELEMENT_SYMBOLS ? R.xml.kbd_symbols
                : R.xml.kbd_symbols_shift;
        // Only the shifted letters set the shift flag; shifted symbols come from their own XML
        // instead.
        builder.addRows(layout, mElementId == KeyboardId.ELEMENT_ALPHABET_SHIFTED, mElementId);
        mKeyboardView.setKeyboard(builder.build(
                new KeyboardId(new RichInputMethodSubtype(values.mLocale), mElementId)));
    }

    /** Shift and the symbols key change the keyboard; other codes leave it as it is. */
    public void onCodeInput(final int code) {
        switch (code) {
            case Key.CODE_SHIFT:
                // Shift toggles within the current group, letters to shifted letters and back,
                // symbols to shifted symbols and back; the default branch also catches any
                // unexpected value and lands on symbols.
                switch (mElementId) {
                    case KeyboardId.ELEMENT_ALPHABET:
                        mElementId = KeyboardId.ELEMENT_ALPHABET_SHIFTED;
                        break;
                    case KeyboardId.ELEMENT_ALPHABET_SHIFTED:
                        mElementId = KeyboardId.ELEMENT_ALPHABET;
                        break;
                    case KeyboardId.ELEMENT_SYMBOLS:
                        mElementId = KeyboardId.ELEMENT_SYMBOLS_SHIFTED;
                        break;
                    default:
                        mElementId = KeyboardId.ELEMENT_SYMBOLS;
                        break;
                }
                // mElementId has already changed even when setKeyboard returns early for a missing
                // view.
                setKeyboard();
                break;
            case Key.CODE_SWITCH_ALPHA_SYMBOL:
                // Either letter element goes to plain symbols and either symbol element goes to
                // plain letters, so shift is dropped across the switch.
                mElementId = mElementId == KeyboardId.ELEMENT_ALPHABET
                        || mElementId == KeyboardId.ELEMENT_ALPHABET_SHIFTED
                        ? KeyboardId.ELEMENT_SYMBOLS : KeyboardId.ELEMENT_ALPHABET;
                setKeyboard();
                break;
            default:
                break;
        }
    }

    /** After a shifted letter the keyboard goes back to lower case; auto-cap may shift it again. */
    public void onLetterTyped(final boolean capitalizeNext) {
        final boolean alphabet = mElementId == KeyboardId.ELEMENT_ALPHABET
                || mElementId == KeyboardId.ELEMENT_ALPHABET_SHIFTED;
        // Symbol keyboards ignore auto-capitalization.
        if (!alphabet) return;
        final int wanted = capitalizeNext ? KeyboardId.ELEMENT_ALPHABET_SHIFTED
                : KeyboardId.ELEMENT_ALPHABET;
        // Rebuilds only on a change: shifted letters with capitalizeNext false go back to plain
        // letters, while plain letters with false leave the keyboard untouched.
        if (wanted != mElementId) {
            mElementId = wanted;
            setKeyboard();
        }
    }

    public View getVisibleKeyboardView() {
        // Also null while the emoji palette covers the keys, since the keyboard view is then
        // INVISIBLE and isShown is false.
        return mKeyboardView != null && mKeyboardView.isShown() ? mKeyboardView : null;
    }

    // The create-theme screen's live edits: each change goes to a working copy of the theme that
    // the keyboard draws until the theme is saved or another one is applied.
    private ThemeModel editedTheme() {
        // Edits always start from the default theme, not from the theme currently applied.
        if (mEditedTheme == null) mEditedTheme = ThemeModel.createThemeModelDefault();
        return mEditedTheme;
    }

    private void showEditedTheme() {
        if (mKeyboardView != null) mKeyboardView.setEditedTheme(mEditedTheme);
    }

    /** Drops the edits, so the keyboard draws the applied theme again. */
    public void clearEditedTheme() {
        mEditedTheme = null;
        showEditedTheme();
    }

    public void changeColor(final String colors) {
        // Each change mutates the same working copy, so edits accumulate until clearEditedTheme or
        // changeAll replaces it.
        editedTheme().getKey().getLed().setColors(colors);
        showEditedTheme();
    }

    public void changeType(final String style) {
        editedTheme().getKey().getLed().setStyle(style);
        showEditedTheme();
    }

    public void changeStrokeWidth(final float strokeWidth) {
        editedTheme().getKey().getLed().setStrokeWidth(strokeWidth);
        showEditedTheme();
    }

    public void changeRadius(final float radius) {
        editedTheme().getKey().getLed().setRadius(radius);
        showEditedTheme();
    }

    public void changeAlpha(final float alpha) {
        editedTheme().getKey().getLed().setAlpha(alpha);
        showEditedTheme();
    }

    public void changeSpeed(final float speed) {
        editedTheme().getKey().getLed().setSpeed(speed);
        showEditedTheme();
    }

    public void changeRange(final float range) {
        editedTheme().getKey().getLed().setRange(range);
        showEditedTheme();
    }

    public void changeDegree(final int degree) {
        editedTheme().getBackground().setDegree(degree);
        showEditedTheme();
    }

    public void changeTypeLed(final int typeLed) {
        editedTheme().getKey().getLed().setStyleLed(typeLed);
        // The animation restarts before the new style is drawn.
        if (mKeyboardView != null) mKeyboardView.startAnimation();
        showEditedTheme();
    }

    public void changeBackgroundColor(final String color) {
        editedTheme().getBackground().setBackgroundColor(color);
        // The background goes straight to the input view rather than through setEditedTheme, and
        // the string "null" marks the image side as unset.
        if (mCurrentInputView != null) mCurrentInputView.setupBackgroundKeyboard(color, "null");
    }

    public void changeBackgroundImage(final String image) {
        // Only the view changes here; the working copy keeps its background values.
        if (mCurrentInputView != null) mCurrentInputView.setupBackgroundKeyboard("null", image);
    }

    public void changeAll(final EditThemeModel editThemeModel) {
        // Replaces the working copy entirely, dropping any earlier single edits.
        mEditedTheme = ThemeModel.createThemeModel(editThemeModel, "");
        if (mKeyboardView != null) mKeyboardView.startAnimation();
        showEditedTheme();
        if (mCurrentInputView != null) {
            // The image wins unless its value is the string "null"; in that case the color is
            // applied instead, with "null" passed for the image.
            if (!"null".equals(editThemeModel.getBackgroundImage())) {
                mCurrentInputView.setupBackgroundKeyboard("null", editThemeModel.getBackgroundImage());
            } else {
                mCurrentInputView.setupBackgroundKeyboard(editThemeModel.getBackgroundColor(), "null");
            }
        }
    }
}
