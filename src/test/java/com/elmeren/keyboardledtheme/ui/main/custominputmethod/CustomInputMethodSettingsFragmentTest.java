/*
 * Tests the custom input style screen. With the keyboard's languages listed, the header's plus
 * button opens a dialog whose positive button adds a style. The style is stored in the
 * custom_input_styles preference and shown as the single row of the child list. A long press on
 * that row removes it again, and the @After hook closes the screen KeyboardScreens started.
 */
package com.elmeren.keyboardledtheme.ui.main.custominputmethod;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.KeyboardScreens;
import com.elmeren.keyboardledtheme.ui.main.MainScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomInputMethodSettingsFragmentTest {

    @After
    public void closeScreen() {
        KeyboardScreens.close();
    }

    @Test
    public void plusAddsACustomStyleOfTheKeyboardsLanguagesAndALongPressRemovesIt() {
        MainActivity activity = KeyboardScreens.start(10);
        // The keyboard's languages are listed before the add dialog opens. The stored style then
        // reads en_US:qwerty, a locale and a layout joined by a colon.
        KeyboardScreens.listKeyboardLanguages();
        CustomInputMethodSettingsFragment fragment = KeyboardScreens.current(activity);

        fragment.binding.layoutHeader.imgAddSubtype.performClick();
        MainScreens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainScreens.idle();

        assertEquals("en_US:qwerty", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("custom_input_styles", ""));
        CustomInputStyleSettingsFragment styles = (CustomInputStyleSettingsFragment) fragment.getChildFragmentManager().getFragments().get(0);
        ListView list = (ListView) styles.getView();
        assertEquals(1, list.getCount());

        // The long-click listener is called directly, and the preference and list are checked with
        // no idle and no confirmation in between.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString("custom_input_styles", null));
        assertEquals(0, list.getCount());
    }
}
