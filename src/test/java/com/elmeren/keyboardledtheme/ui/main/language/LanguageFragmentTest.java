/*
 * Drives LanguageFragment, opened from MainActivity at screen 11 after
 * KeyboardScreens.listKeyboardLanguages. It checks the app side (dictionary download, saved
 * language switches) and the keyboard side, by starting LatinIME as a Robolectric service. Each
 * test waits until the language list has more than one child view before touching rows, because
 * the list fills asynchronously.
 */
package com.elmeren.keyboardledtheme.ui.main.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.latin.InputView;
import com.android.inputmethod.latin.LatinIME;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.data.local.entity.LanguageEntity;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.KeyboardScreens;
import com.elmeren.keyboardledtheme.ui.main.MainScreens;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageFragmentTest {

    @After
    public void closeScreen() {
        KeyboardScreens.close();
    }

    @Test
    public void enablingVietnameseDownloadsItsDictionaryAndIsSaved() {
        MainActivity activity = KeyboardScreens.start(11);
        KeyboardScreens.listKeyboardLanguages();
        LanguageFragment fragment = KeyboardScreens.open(activity, R.id.languageFragment);
        KeyboardScreens.idleUntil(() -> fragment.binding.rcvLanguage.getChildCount() > 1);
        // Finds the adapter position of the vi entry by scanning languageEntities; that row must
        // already be laid out for findViewHolderForAdapterPosition to return it.
        int position = 0;
        while (!fragment.languageEntities.get(position).locale.equals("vi")) position++;

        // A finger on the row's switch: the row takes it and offers the dictionary.
        MainScreens.tap(fragment.binding.rcvLanguage.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.swLanguage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtYesDialog).performClick();
        // The wait ends on the first toast, and its text then tells whether the download
        // succeeded.
        KeyboardScreens.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.success_downloading_support_dictionary), ShadowToast.getTextOfLatestToast());
        assertTrue(CommonUtil.hasDictionary("vi", activity));

        // Leaving the screen saves the switches; the keyboard's languages follow them.
        activity.onBackPressed();
        MainScreens.idle();
        // Stays false if no vi entry exists, which fails the assertion.
        boolean viEnabled = false;
        for (LanguageEntity language : ((App) activity.getApplication()).languageRepository.getLanguages()) {
            if (language.locale.equals("vi")) viEnabled = language.isEnabled;
        }
        assertTrue(viEnabled);
    }

    /** With the phone in Vietnamese, the system-language switch makes Vietnamese the keyboard's language. */
    @Test
    @Config(qualifiers = "vi")
    public void theSystemLanguageSwitchGivesTheKeyboardThePhonesLanguage() {
        MainActivity activity = KeyboardScreens.start(11);
        KeyboardScreens.listKeyboardLanguages();
        // Forced off first so that the tap below turns the system-language switch on.
        App.getInstance().mPrefs.edit().putBoolean("is_use_system_language", false).apply();
        LanguageFragment fragment = KeyboardScreens.open(activity, R.id.languageFragment);
        KeyboardScreens.idleUntil(() -> fragment.binding.rcvLanguage.getChildCount() > 1);

        MainScreens.tap(fragment.binding.swSystemLanguage);

        // Under the vi qualifier the phone's language is vi, so that is the locale the switch
        // stores.
        assertEquals("vi", App.getInstance().mPrefs.getString("locale_current_language", ""));
        // A fresh keyboard service reads the stored locale; the input view is created before
        // onStartInputView, the order Android calls them in, and onDestroy in finally tears the
        // service down even when the assertion fails.
        LatinIME keyboard = Robolectric.setupService(LatinIME.class);
        try {
            InputView inputView = (InputView) keyboard.onCreateInputView();
            keyboard.onStartInputView(new EditorInfo(), false);
            assertEquals("Tiếng Việt", inputView.getMainKeyboardView().fullLanguageDisplay);
        } finally {
            keyboard.onDestroy();
        }
    }
}
