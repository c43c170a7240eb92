/*
 * Tests the font screen. After the list has filled and its last row is laid out, tapping the
 * DejaVuSerif row stores that asset path in the font_keyboard preference and turns the header
 * switch on. Turning the switch off resets the preference to "normal", and the @After hook closes
 * the screen.
 */
package com.elmeren.keyboardledtheme.ui.main.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.FontsKeyboard;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.KeyboardScreens;
import com.elmeren.keyboardledtheme.ui.main.MainScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FontKeyboardFragmentTest {

    @After
    public void closeScreen() {
        KeyboardScreens.close();
    }

    @Test
    public void pickedFontIsTheOneTheKeyboardDrawsWith() {
        MainActivity activity = KeyboardScreens.start(11);
        FontKeyboardFragment fragment = KeyboardScreens.open(activity, R.id.fontKeyboardFragment);
        KeyboardScreens.idleUntil(() -> fragment.binding.rclFontKeyboard.getChildCount() > 0);
        List<FontsKeyboard> fonts = fragment.viewModel.mLiveDataFonts.getValue();
        int position = 0;
        while (!fonts.get(position).getPathFont().equals("fonts/keyboard/DejaVuSerif.ttf")) position++;
        // Waits until the last row has a view holder before clicking the row at position.
        KeyboardScreens.idleUntil(() -> fragment.binding.rclFontKeyboard.findViewHolderForAdapterPosition(fonts.size() - 1) != null);

        fragment.binding.rclFontKeyboard.findViewHolderForAdapterPosition(position).itemView.performClick();
        MainScreens.idle();

        assertEquals("fonts/keyboard/DejaVuSerif.ttf",
                PreferenceManager.getDefaultSharedPreferences(activity).getString("font_keyboard", "normal"));
        assertTrue(fragment.binding.layoutHeader.swHeader.isChecked());

        // The preference is read straight after setChecked, with no idle, so the reset must
        // already be written.
        fragment.binding.layoutHeader.swHeader.setChecked(false);
        assertEquals("normal", PreferenceManager.getDefaultSharedPreferences(activity).getString("font_keyboard", ""));
    }
}
