package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomInputStyleSettingsFragmentTest {

    @Test
    public void addStyleEventAddsALanguageWithTheChosenLayout() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // The system lists this keyboard with the subtypes of its res/xml/method.xml.
        ResolveInfo resolveInfo = activity.getPackageManager().resolveService(
                new Intent("android.view.InputMethod").setPackage(activity.getPackageName()), 128);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(new InputMethodInfo(activity, resolveInfo)));

        CustomInputStyleSettingsFragment fragment = new CustomInputStyleSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        EventBus.getDefault().post(new MessageEvent(25));
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        ok.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("en_US:qwerty", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("custom_input_styles", ""));
        assertEquals(1, ((ListView) fragment.getView()).getCount());
    }
}
