/*
 * Opens theme detail screens from the home grid and checks Get, Apply and Delete. openFromGrid
 * waits for a themes page to hold enough items, clicks a grid cell and waits until the detail
 * screen is current. currentThemeId reads the current-theme preference with "0" as its fallback.
 * The delete tests first write a user theme folder through saveUserTheme, then check both a
 * confirmed delete and the refusal when that theme is current.
 */
package com.elmeren.keyboardledtheme.ui.main.detailtheme;

import static com.elmeren.keyboardledtheme.ui.main.MainScreens.currentScreen;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.idle;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.saveUserTheme;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.startMain;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.themePage;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.databinding.FragmentPagerThemeChildBinding;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.ui.dialog.ConfirmDialog;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.home.theme.ThemeChildPagerFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A theme tapped on the home grid opens its detail screen: Get downloads and applies a server
 * theme; a user-made theme can be deleted unless it is the current one.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailThemeFragmentTest {

    /**
     * page chooses the home themes page and position the cell to click. minItems is how many items
     * themePage waits for, so that findViewHolderForAdapterPosition finds a laid-out holder.
     */
    private static DetailThemeFragment openFromGrid(MainActivity main, int page, int position, int minItems) {
        ThemeChildPagerFragment list = themePage(main, page, minItems);
        RecyclerView grid = ((FragmentPagerThemeChildBinding) list.binding).rcvTheme;
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor("the detail screen", () -> currentScreen(main) instanceof DetailThemeFragment);
        return (DetailThemeFragment) currentScreen(main);
    }

    private static String currentThemeId() {
        // Reads the app's own preferences, giving "0" when no theme has been made current.
        return App.getInstance().mPrefs.getString("ID_THEME_KEYBOARD_CURRENT", "0");
    }

    @Test
    public void getDownloadsAServerThemeAndApplyMakesItCurrent() {
        MainActivity main = startMain();
        // Page 3, first cell, waiting for at least three items: the test expects a server theme
        // named "Color 3" whose button still reads Get.
        DetailThemeFragment detail = openFromGrid(main, 3, 0, 3);
        assertEquals("Color 3", detail.binding.tvNameThemeDetail.getText().toString());
        assertEquals(main.getString(R.string.txt_get_theme), detail.binding.btnApplyTheme.getText().toString());

        // One click both downloads and applies the theme; the test waits until the button text
        // becomes the applied string.
        detail.binding.btnApplyTheme.performClick();
        String applied = main.getString(R.string.apply_theme_done);
        waitFor("the theme applied", () -> applied.contentEquals(detail.binding.btnApplyTheme.getText()));

        // The download lands in a folder under appDir named by the theme id, holding theme.json.
        File folder = new File(App.getInstance().appDir, "303");
        assertTrue(new File(folder, "theme.json").exists());
        assertEquals("303", currentThemeId());
        ThemeModel theme = App.getInstance().themeRepository.getActiveTheme();
        assertEquals("303", theme.getIdTheme());
        // a colour theme, drawn in its own colour
        assertEquals(3000, theme.getIdCategory());
        assertTrue(theme.getBackground().getBackgroundColor().startsWith("0xFF"));
    }

    @Test
    public void aUserThemeIsDeletedAfterConfirming() throws Exception {
        MainActivity main = startMain();
        File folder = saveUserTheme("1700000000000", "Mine");
        // Page 5 with at least two items, opening the cell at position 1, which the test treats as
        // the saved theme.
        DetailThemeFragment detail = openFromGrid(main, 5, 1, 2);
        assertEquals(View.VISIBLE, detail.binding.btnDeleteTheme.getVisibility());

        detail.binding.btnDeleteTheme.performClick();
        // The delete button opens a ConfirmDialog, and its tvYes view confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        confirm.findViewById(R.id.tvYes).performClick();
        // Done when the folder is gone and the detail screen has closed; after that the repository
        // must list no local themes.
        waitFor("the theme deleted", () -> !folder.exists() && !(currentScreen(main) instanceof DetailThemeFragment));

        assertTrue(App.getInstance().themeRepository.observeLocalThemeObjects().blockingGet().isEmpty());
    }

    @Test
    public void theCurrentThemeIsNotDeleted() throws Exception {
        MainActivity main = startMain();
        File folder = saveUserTheme("1700000000000", "Mine");
        // Marking the saved theme current before opening it makes the delete refuse.
        App.getInstance().mPrefs.edit().putString("ID_THEME_KEYBOARD_CURRENT", "1700000000000").apply();
        DetailThemeFragment detail = openFromGrid(main, 5, 1, 2);

        detail.binding.btnDeleteTheme.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        idle();

        // The refusal shows a toast and keeps the folder, the listed theme and the detail screen.
        assertEquals(main.getString(R.string.detail_theme_error_remove_theme_current), ShadowToast.getTextOfLatestToast());
        assertTrue(folder.exists());
        assertFalse(App.getInstance().themeRepository.observeLocalThemeObjects().blockingGet().isEmpty());
        assertTrue(currentScreen(main) instanceof DetailThemeFragment);
    }
}
