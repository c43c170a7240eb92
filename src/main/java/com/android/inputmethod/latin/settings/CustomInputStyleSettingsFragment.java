/*
 * Lists, adds and removes the custom input styles. The list is always rebuilt from the pref, and
 * every change goes through saveStyles, which rewrites the pref, refreshes the rows and hands the
 * system the full set of styles as this keyboard's additional subtypes. The add dialog pairs a
 * locale taken from this keyboard's own subtypes with one of KEYBOARD_LAYOUTS. The fragment
 * listens on EventBus only between onStart and onStop, so an add request sent while it is stopped
 * is lost. Rows follow the pref's order, which lets a long press remove a style by its row
 * position.
 */
package com.android.inputmethod.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The custom input styles: each is a language of this keyboard with a keyboard layout of the
 * user's choice, kept in pref "custom_input_styles" as "locale:layout" entries joined by ';' and
 * handed to the system as additional subtypes of this keyboard. MessageEvent 25 (the host's "+")
 * opens the add dialog; a long press on a style removes it.
 */
public class CustomInputStyleSettingsFragment extends Fragment {
    /**
     * A value looks like "en_US:qwerty;vi:qwerty".
     */
    public static final String PREF_CUSTOM_INPUT_STYLES = "custom_input_styles";
    /**
     * The choices of the layout spinner; the chosen one goes after the colon of the style.
     */
    private static final String[] KEYBOARD_LAYOUTS = KeyboardSwitcher.LAYOUT_SETS;

    /**
     * Set in onCreateView, so getStyles and saveStyles work only once the view exists.
     */
    private SharedPreferences mPrefs;
    private ArrayAdapter<String> stylesAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        ListView listView = new ListView(requireContext());
        // Rows in the framework's dark theme, so their text reads on the app's dark screen.
        stylesAdapter = new ArrayAdapter<>(new ContextThemeWrapper(requireContext(), android.R.style.Theme_Material), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(stylesAdapter);
        // Row positions equal positions in getStyles, because updateStyleList adds one row for
        // each style in that order. So removing at the pressed position removes the pressed style.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            ArrayList<String> styles = getStyles();
            styles.remove(position);
            saveStyles(styles);
            return true;
        });
        // Filled from the pref before the list is returned.
        updateStyleList();
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop, so the fragment gets events only while started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Delivered on the main thread, where the dialog has to be built and shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 25) showAddStyleDialog();
    }

    private ArrayList<String> getStyles() {
        ArrayList<String> styles = new ArrayList<>();
        String value = mPrefs.getString(PREF_CUSTOM_INPUT_STYLES, "");
        // An empty pref splits into one empty string, which has no ':' and is skipped, so it means
        // no styles.
        for (String style : value.split(";")) {
            if (style.contains(":")) styles.add(style);
        }
        return styles;
    }

    private static String getStyleName(String style) {
        String[] parts = style.split(":");
        // The locale is named in the device's language, with '_' turned into '-' for
        // forLanguageTag. On an English device, "en_US:qwerty" reads "English (United States)
        // (qwerty)".
        return Locale.forLanguageTag(parts[0].replace('_', '-')).getDisplayName() + " (" + parts[1] + ")";
    }

    private void updateStyleList() {
        // Always rebuilt from the pref rather than edited in place, so the rows can't drift from
        // what is saved.
        stylesAdapter.clear();
        for (String style : getStyles()) stylesAdapter.add(getStyleName(style));
    }

    /**
     * This keyboard as the system lists it, or null when it is not installed as an input method.
     */
    @Nullable
    private InputMethodInfo getInputMethodInfo() {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo info : imm.getInputMethodList()) {
            // Matched by package name, so the first input method of this app in the system's list
            // is used.
            if (info.getPackageName().equals(requireContext().getPackageName())) return info;
        }
        return null;
    }

    /**
     * The languages this keyboard offers: the distinct locales of its own subtypes.
     */
    private ArrayList<String> getKeyboardLocales() {
        ArrayList<String> locales = new ArrayList<>();
        InputMethodInfo info = getInputMethodInfo();
        if (info == null) return locales;
        for (int i = 0; i < info.getSubtypeCount(); i++) {
            String locale = info.getSubtypeAt(i).getLocale();
            // Subtypes with no locale are skipped and repeats dropped. The first-seen order is the
            // order the language spinner shows.
            if (!TextUtils.isEmpty(locale) && !locales.contains(locale)) locales.add(locale);
        }
        return locales;
    }

    private void showAddStyleDialog() {
        ArrayList<String> locales = getKeyboardLocales();
        ArrayList<String> languageNames = new ArrayList<>();
        // The names keep the order of locales, so a spinner position indexes straight back into
        // locales.
        for (String locale : locales) languageNames.add(Locale.forLanguageTag(locale.replace('_', '-')).getDisplayName());
        Spinner spLanguage = new Spinner(requireContext());
        spLanguage.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, languageNames));
        Spinner spLayout = new Spinner(requireContext());
        spLayout.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, KEYBOARD_LAYOUTS));
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(spLanguage);
        content.addView(spLayout);
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.custom_input_styles_title)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // With no languages the spinner has no selection (position -1), so OK adds
                    // nothing.
                    if (spLanguage.getSelectedItemPosition() < 0) return;
                    // Both spinners were filled in the order of locales and KEYBOARD_LAYOUTS, so
                    // their positions index those directly.
                    addStyle(locales.get(spLanguage.getSelectedItemPosition()) + ":" + KEYBOARD_LAYOUTS[spLayout.getSelectedItemPosition()]);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void addStyle(String style) {
        ArrayList<String> styles = getStyles();
        // A locale and layout pair is kept only once. Adding it again changes nothing, not even
        // the system's subtypes.
        if (styles.contains(style)) return;
        styles.add(style);
        saveStyles(styles);
    }

    /** Writes the styles to the pref, lists them and hands them to the system as subtypes. */
    private void saveStyles(ArrayList<String> styles) {
        // apply updates the in-memory prefs at once, so updateStyleList on the next line already
        // reads the new list.
        mPrefs.edit().putString(PREF_CUSTOM_INPUT_STYLES, TextUtils.join(";", styles)).apply();
        updateStyleList();
        InputMethodInfo info = getInputMethodInfo();
        // Without this keyboard in the system's list, only the pref and the rows change.
        if (info == null) return;
        // Every style is sent, not just the changed one: setAdditionalInputMethodSubtypes replaces
        // the whole set, so a removed style leaves the system too, and an empty list clears them
        // all.
        InputMethodSubtype[] subtypes = new InputMethodSubtype[styles.size()];
        for (int i = 0; i < styles.size(); i++) {
            String[] parts = styles.get(i).split(":");
            subtypes[i] = new InputMethodSubtype.InputMethodSubtypeBuilder()
                    .setSubtypeLocale(parts[0])
                    .setSubtypeMode("keyboard")
                    .setSubtypeExtraValue("KeyboardLayoutSet=" + parts[1] + ",AsciiCapable,isAdditionalSubtype")
                    .setIsAsciiCapable(true)
                    .build();
        }
        ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .setAdditionalInputMethodSubtypes(info.getId(), subtypes);
    }
}
