/*
 * Opens the Settings tab and taps the Vietnamese input row, then picks VNI in the dialog that
 * appears. It checks that the choice was saved under the preference key the keyboard reads and
 * that the dialog closed.
 */
package com.elmeren.keyboardledtheme.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.preference.PreferenceManager;

import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.MainScreens;
import com.elmeren.keyboardledtheme.ui.main.home.setting.FragmentSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomInputDialogTest {

    @Test
    public void pickingVniFromTheSettingsRowSavesTheInputTypeTheKeyboardReadsAndCloses() {
        MainActivity main = MainScreens.startMain();
        FragmentSetting setting = (FragmentSetting) MainScreens.homeTab(main, 1);
        setting.binding.layoutCustomInputVietnamese.performClick();
        // The latest dialog shown is the one the row's click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.rb_vni).performClick();
        // Three 100 ms idle passes give a delayed save and dismissal time to run before the
        // checks.
        MainScreens.idle();
        MainScreens.idle();
        MainScreens.idle();

        assertEquals("input_type_vietnamese_vni",
                PreferenceManager.getDefaultSharedPreferences(main).getString("input_type_vietnamese", null));
        assertFalse(dialog.isShowing());
    }
}
