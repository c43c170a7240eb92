package com.elmeren.keyboardledtheme.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.elmeren.keyboardledtheme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomInputDialogTest {

    @Test
    public void pickingVniSavesTheInputTypeTheKeyboardReadsAndCloses() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        CustomInputDialog dialog = new CustomInputDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.rb_vni).performClick();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals("input_type_vietnamese_vni",
                PreferenceManager.getDefaultSharedPreferences(activity).getString("input_type_vietnamese", null));
        assertFalse(dialog.isShowing());
    }
}
