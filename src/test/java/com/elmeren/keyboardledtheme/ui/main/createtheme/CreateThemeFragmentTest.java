/*
 * Drives the create-theme screen through Robolectric and checks what each action leaves behind.
 * The helpers open the screen, switch to the background tab, pick white and confirm the save
 * dialog. The tests then check five things: what a save writes to the preference, file, database
 * row and theme list; the live keyboard preview; the style carousel and colour grid; leaving
 * without saving; and refusing a duplicate name. Each test starts the main activity through
 * KeyboardScreens, and the @After hook closes that screen again.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.inputmethod.databinding.FragmentCreateThemeBinding;
import com.android.inputmethod.latin.InputView;
import com.android.inputmethod.latin.LatinIME;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.ThemeObject;
import com.elmeren.keyboardledtheme.data.local.ThemeDb;
import com.elmeren.keyboardledtheme.data.local.entity.ThemeEntity;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.KeyboardScreens;
import com.elmeren.keyboardledtheme.ui.main.MainScreens;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;
import com.elmeren.keyboardledtheme.ui.main.createtheme.controls.EditThemeBgFragment;
import com.elmeren.keyboardledtheme.ui.main.createtheme.controls.EditThemeColorFragment;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreateThemeFragmentTest {

    /**
     * Closes what KeyboardScreens opened after every test, whether it passed or failed.
     */
    @After
    public void closeScreen() {
        KeyboardScreens.close();
    }

    /**
     * Opens create theme, picks the white background on the background page, names the theme
     * and confirms the save dialog.
     */
    static CreateThemeFragment createWhiteTheme(MainActivity activity, String name) {
        CreateThemeFragment fragment = pickWhiteBackground(activity);
        saveAs(fragment, name);
        return fragment;
    }

    /**
     * Finds the background page by its type among the child fragments rather than by position. It
     * returns the create-theme fragment, not the page, so callers can go on to save.
     */
    static CreateThemeFragment pickWhiteBackground(MainActivity activity) {
        CreateThemeFragment fragment = KeyboardScreens.current(activity);
        // Blocks until mLiveDataStyleThemes has a value, so the tab switch and tap below run on a
        // loaded screen.
        KeyboardScreens.idleUntil(() -> ((CreateThemeViewModel) fragment.viewModel).mLiveDataStyleThemes.getValue() != null);
        ((com.android.inputmethod.databinding.FragmentCreateThemeBinding) fragment.binding).tabLayout.getTabAt(3).select();
        // Lets the tab selection settle so the background page exists among the child fragments
        // before the scan.
        MainScreens.idle();
        EditThemeBgFragment bgPage = null;
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            // The last matching page wins. If none matches, bgPage stays null and the tap below
            // throws NullPointerException.
            if (page instanceof EditThemeBgFragment) bgPage = (EditThemeBgFragment) page;
        }
        MainScreens.tap(bgPage.binding.lnBackgroundWhite);
        return fragment;
    }

    static void saveAs(CreateThemeFragment fragment, String name) {
        ((com.android.inputmethod.databinding.FragmentCreateThemeBinding) fragment.binding).edtNameKeyboard.setText(name);
        ((com.android.inputmethod.databinding.FragmentCreateThemeBinding) fragment.binding).txtOk.performClick();
        // ShadowDialog only hands back the most recent dialog, so this must be the confirmation
        // the OK click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtYesDialog).performClick();
    }

    @Test
    public void savedThemeIsWrittenStoredMadeCurrentAndListedInMyThemes() {
        MainActivity activity = KeyboardScreens.start(5);
        MainViewModel mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        // The id of the theme being edited is read before saving, and the test expects the save to
        // keep that id and make it the current one.
        String id = mainViewModel.mLiveDataEditTheme.getValue().getIdTheme();

        createWhiteTheme(activity, "Snow");
        // Waits until the current-theme preference names the id rather than asserting at once,
        // giving the save time to finish. "0" is only the fallback for an unset key.
        KeyboardScreens.idleUntil(() -> id.equals(PreferenceManager.getDefaultSharedPreferences(activity).getString("ID_THEME_KEYBOARD_CURRENT", "0")));

        assertEquals(id, PreferenceManager.getDefaultSharedPreferences(activity).getString("ID_THEME_KEYBOARD_CURRENT", "0"));
        // The theme's JSON file lies at the path CommonUtil builds from the id.
        assertTrue(new File(CommonUtil.getThemeFilePath(activity, id, "theme.json")).isFile());
        ThemeEntity row = ThemeDb.getInstance().themeDAO().getTheme(id);
        assertNotNull(row);
        assertEquals("Snow", row.getName());
        // White is stored as the ARGB hex string 0xFFFFFFFF: full alpha and full red, green and
        // blue.
        assertEquals("0xFFFFFFFF", mainViewModel.mLiveDataCurrentTheme.getValue().getBackground().getBackgroundColor());
        // Waits until the list of type 6 holds more than one item. The new theme is then searched
        // for by name, since its position in the list is not checked.
        KeyboardScreens.idleUntil(() -> mainViewModel.getLiveDataByTypeTheme(6).getValue() != null
                && mainViewModel.getLiveDataByTypeTheme(6).getValue().size() > 1);
        List<ThemeObject> myThemes = mainViewModel.getLiveDataByTypeTheme(6).getValue();
        boolean listed = false;
        // The |= keeps listed true once any theme's name matches.
        for (ThemeObject theme : myThemes) listed |= "Snow".equals(theme.getName());
        assertTrue(listed);
    }

    @Test
    public void aBackgroundPickedWhileEditingShowsOnTheKeyboardAtOnce() {
        // The keyboard service and its input view are built before the screen opens. Its dominant
        // colour must not be white before the pick and must be white straight after, with no save
        // in between.
        LatinIME keyboard = Robolectric.setupService(LatinIME.class);
        try {
            InputView inputView = (InputView) keyboard.onCreateInputView();
            MainActivity activity = KeyboardScreens.start(5);
            assertNotEquals(Color.WHITE, inputView.getDominantColor());
            pickWhiteBackground(activity);
            assertEquals(Color.WHITE, inputView.getDominantColor());
        } finally {
            // The service is destroyed in finally so a failed assertion does not leave it running.
            keyboard.onDestroy();
        }
    }

    /** The LED style carousel shows each style's image; a colour of the grid opens the picker. */
    @Test
    public void theStyleCarouselShowsItsImagesAndAColourOfTheGridTakesATap() {
        MainActivity activity = KeyboardScreens.start(5);
        CreateThemeFragment fragment = KeyboardScreens.current(activity);
        FragmentCreateThemeBinding binding = (FragmentCreateThemeBinding) fragment.binding;
        // Waits until the carousel has created an item view and that item's image has a drawable.
        KeyboardScreens.idleUntil(() -> binding.vpStyleKeyboard.findViewById(R.id.imgItemStyleKb) != null
                && ((ImageView) binding.vpStyleKeyboard.findViewById(R.id.imgItemStyleKb)).getDrawable() != null);

        // Page 0 is taken as the colour page. Tapping its first colour cell must leave a showing
        // AlertDialog as the latest dialog.
        EditThemeColorFragment colours = (EditThemeColorFragment) MainScreens.page(fragment, 0);
        MainScreens.tap(colours.binding.rclListColor.getChildAt(0).findViewById(R.id.imgColor));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingWithoutSavingPutsTheKeyboardBackOnTheCurrentTheme() {
        LatinIME keyboard = Robolectric.setupService(LatinIME.class);
        try {
            InputView inputView = (InputView) keyboard.onCreateInputView();
            MainActivity activity = KeyboardScreens.start(5);
            CreateThemeFragment fragment = KeyboardScreens.current(activity);
            ((com.android.inputmethod.databinding.FragmentCreateThemeBinding) fragment.binding).vpStyleKeyboard.setCurrentItem(3, false);
            assertNotSame(App.getInstance().themeRepository.getActiveTheme(), inputView.getMainKeyboardView().getTheme());
            // Back asks for confirmation, and the yes button accepts leaving. Afterwards the view
            // must hold the very same active theme object again, compared with assertSame rather
            // than equals.
            activity.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(R.id.txtYesDialog).performClick();
            MainScreens.idle();
            assertSame(App.getInstance().themeRepository.getActiveTheme(), inputView.getMainKeyboardView().getTheme());
        } finally {
            keyboard.onDestroy();
        }
    }

    @Test
    public void aNameAlreadyUsedByMyThemesIsRefused() {
        // Saves "Neon", reopens create theme and tries "NEON". The refusal shows that names are
        // compared without regard to case.
        MainActivity activity = KeyboardScreens.start(5);
        MainViewModel mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        String firstId = mainViewModel.mLiveDataEditTheme.getValue().getIdTheme();
        createWhiteTheme(activity, "Neon");
        KeyboardScreens.idleUntil(() -> firstId.equals(PreferenceManager.getDefaultSharedPreferences(activity).getString("ID_THEME_KEYBOARD_CURRENT", "0")));

        KeyboardScreens.open(activity, R.id.createThemeFragment);
        createWhiteTheme(activity, "NEON");
        MainScreens.idle();

        // The refusal shows a toast, keeps the create-theme screen in the nav graph and leaves the
        // current theme at the first save's id.
        assertEquals(activity.getString(R.string.enter_name_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.createThemeFragment, activity.getCurrentInNavGraph());
        assertEquals(firstId, PreferenceManager.getDefaultSharedPreferences(activity).getString("ID_THEME_KEYBOARD_CURRENT", "0"));
    }
}
