/*
 * Reads every preference once, in the constructor, into final fields, so a SettingsValues never
 * changes and a new read means a new object. With null prefs every field takes the same value the
 * read would give for a missing key: sound and gestures off, vibration, auto-caps and suggestions
 * on, sliders at 50, and the locale "en_US".
 */
package com.android.inputmethod.latin.settings;

import android.content.SharedPreferences;

/**
 * One read of the keyboard's preferences, taken when the keyboard starts or a setting changes.
 * The defaults agree with the screens that write them (InputView's settings panel,
 * FragmentSetting, KeyboardLayoutFragment, CustomInputDialog).
 */
public class SettingsValues {
    public final boolean mSoundOn;
    public final boolean mVibrateOn;
    public final boolean mAutoCap;
    public final boolean mShowNumberRow;
    public final boolean mShowMenuKeyboard;
    public final boolean mUseDoubleSpacePeriod;
    /** Slider values 0-100 of the keyboard layout screen; 50 is the middle. */
    public final int mKeyHeightValue;
    public final int mVerticalGapValue;
    public final int mHorizontalGapValue;
    public final boolean mMarginBottomEnabled;
    public final int mMarginBottomValue;
    public final String mLocale;
    /** The current subtype's keyboard layout (KeyboardSwitcher.LAYOUT_SETS). */
    public final String mKeyboardLayoutSet;
    public final String mVietnameseInputType;
    public final boolean mShowSuggestions;
    public final boolean mAutoCorrect;
    public final boolean mGestureInput;

    public SettingsValues(final SharedPreferences prefs) {
        // Default-false prefs read as prefs != null && ..., default-true ones as prefs == null ||
        // ..., so null prefs and a missing key always agree.
        mSoundOn = prefs != null && prefs.getBoolean("sound_on", false);
        mVibrateOn = prefs == null || prefs.getBoolean("vibrate_on", true);
        mAutoCap = prefs == null || prefs.getBoolean("auto_cap", true);
        mShowNumberRow = prefs != null && prefs.getBoolean("action_show_row_number", false);
        mShowMenuKeyboard = prefs == null || prefs.getBoolean("action_show_menu_keyboard", true);
        mUseDoubleSpacePeriod = prefs == null || prefs.getBoolean("pref_key_use_double_space_period", true);
        mKeyHeightValue = prefs == null ? 50 : prefs.getInt("height_row_key", 50);
        mVerticalGapValue = prefs == null ? 50 : prefs.getInt("vertical_gap_key", 50);
        mHorizontalGapValue = prefs == null ? 50 : prefs.getInt("horizontal_gap_key", 50);
        mMarginBottomEnabled = prefs != null && prefs.getBoolean("enabled_margin_bottom_keyboard", false);
        // Read whether or not mMarginBottomEnabled is set.
        mMarginBottomValue = prefs == null ? 0 : prefs.getInt("height_margin_bottom_keyboard", 0);
        mLocale = prefs == null ? "en_US" : prefs.getString("locale_current_language", "en_US");
        mKeyboardLayoutSet = prefs == null ? "qwerty" : prefs.getString("keyboard_layout_set", "qwerty");
        // VietnameseTyping compares this string with "input_type_vietnamese_vni" and
        // "input_type_vietnamese_telex" to choose the keys.
        mVietnameseInputType = prefs == null ? "input_type_vietnamese_telex"
                : prefs.getString("input_type_vietnamese", "input_type_vietnamese_telex");
        mShowSuggestions = prefs == null || prefs.getBoolean("show_suggestions", true);
        mAutoCorrect = prefs == null || prefs.getBoolean("pref_key_auto_correction", true);
        mGestureInput = prefs != null && prefs.getBoolean("gesture_input", false);
    }

    /** Vietnamese typing is on while the keyboard's current language is Vietnamese. */
    public boolean isVietnamese() {
        // Any locale string beginning with "vi" counts, for example "vi" and "vi_VN".
        return mLocale != null && mLocale.startsWith("vi");
    }

    /** What InputView.showHeaderKeyboard shows when no panel needs the header: the menu, if on. */
    public int getHeaderMenu() {
        // 0 when the menu is on, -1 when it is switched off.
        return mShowMenuKeyboard ? 0 : -1;
    }
}
