/*
 * Tests the background page of the create-theme screen and a colour picked on its wheel dialog.
 * openBackgroundTab opens the screen by posting a screen event to the main view model, then
 * switches to tab 3; other tests reuse it. findWheel searches the dialog's view tree depth-first
 * for the ColorPickerView, since the test only holds the dialog. The test touches the wheel,
 * accepts, and reads the stored background colour and image from the page's model.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme.controls;

import static com.elmeren.keyboardledtheme.ui.main.MainScreens.currentScreen;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.idle;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.page;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.startMain;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.android.inputmethod.databinding.FragmentCreateThemeBinding;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.events.ScreenEvent;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.MainScreens;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;
import com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeFragment;
import com.flask.colorpicker.ColorPickerView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditThemeBgFragmentTest {

    /** Opens the create-theme screen on its background tab (3). */
    public static EditThemeBgFragment openBackgroundTab(MainActivity main) {
        // Setting mLiveEventScreen to the create-theme destination makes the activity navigate.
        // The idle that follows lets navigation finish before the current screen is read.
        new ViewModelProvider(main).get(MainViewModel.class).mLiveEventScreen
                .setValue(new ScreenEvent(R.id.createThemeFragment, null));
        idle();
        CreateThemeFragment create = (CreateThemeFragment) currentScreen(main);
        TabLayout tabs = ((FragmentCreateThemeBinding) create.binding).tabLayout;
        tabs.selectTab(tabs.getTabAt(3));
        idle();
        // page(create, 3) returns the pager page at the same index as the selected tab.
        return (EditThemeBgFragment) page(create, 3);
    }

    /**
     * Returns the view itself if it is a ColorPickerView, otherwise the first match among its
     * children in order, or null when the tree holds none.
     */
    private static ColorPickerView findWheel(View view) {
        if (view instanceof ColorPickerView) return (ColorPickerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorPickerView found = findWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The colour button opens the picker; a touch on the wheel's right edge (hue 0, full
     * saturation, white's full lightness) and Accept make pure red the theme's background.
     */
    @Test
    public void aColourPickedOnTheWheelBecomesTheBackground() {
        MainActivity main = startMain();
        EditThemeBgFragment background = openBackgroundTab(main);

        MainScreens.tap(background.binding.lnBackgroundPicker);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView wheel = findWheel(dialog.getWindow().getDecorView());
        // A single ACTION_DOWN is sent at the wheel's last pixel column, vertically centred, with
        // down time and event time both set to now.
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                wheel.getWidth() - 1, wheel.getHeight() / 2f, 0));
        // Accept applies the colour, and idle lets it reach the model before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The picked colour is stored as a hex string, and the image field holds the string
        // "null", not a Java null.
        assertEquals("0xFFFF0000", background.mEditThemeModel.getBackgroundColor());
        assertEquals("null", background.mEditThemeModel.getBackgroundImage());
    }
}
