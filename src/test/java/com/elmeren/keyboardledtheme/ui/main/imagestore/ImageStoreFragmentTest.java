/*
 * Exercises the image store screen reached from the theme editor. KeyboardScreens starts
 * MainActivity at screen 5, where the current screen is a CreateThemeFragment, and idleUntil polls
 * for asynchronous work. One test drops the connection through Robolectric's ConnectivityManager
 * shadow and checks the no-internet view. The other test follows a store image through the crop
 * screen into a saved theme, then checks the shared EditThemeModel, the preferences, the theme
 * folder and the database.
 */
package com.elmeren.keyboardledtheme.ui.main.imagestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.inputmethod.databinding.FragmentCreateThemeBinding;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.EditThemeModel;
import com.elmeren.keyboardledtheme.data.local.ThemeDb;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.KeyboardScreens;
import com.elmeren.keyboardledtheme.ui.main.MainScreens;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;
import com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeFragment;
import com.elmeren.keyboardledtheme.ui.main.createtheme.controls.EditThemeBgFragment;
import com.elmeren.keyboardledtheme.ui.main.cropimage.CropFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageStoreFragmentTest {

    @After
    public void closeScreen() {
        KeyboardScreens.close();
    }

    /**
     * Returns the first attached child fragment of parent that is an instance of type, or null if
     * none is attached yet; the waits below treat null as "keep waiting".
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    @Test
    public void noInternetShowsOnlyOnceTheConnectionIsLost() {
        MainActivity activity = KeyboardScreens.start(5);
        ImageStoreFragment store = KeyboardScreens.open(activity, R.id.imageStoreFragment);
        // Connected at start, so the no-internet text begins hidden.
        assertFalse(store.binding.tvNoInternet.isShown());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Calls onLost on the first registered network callback, as the system would when the
        // connection drops; the store's views change only after idle runs the work this posts.
        shadowOf(cm).getNetworkCallbacks().iterator().next().onLost(ShadowNetwork.newInstance(1));
        MainScreens.idle();
        assertTrue(store.binding.tvNoInternet.isShown());
        assertFalse(store.binding.pagerImageStore.isShown());
    }

    @Test
    public void aStoreImageCroppedBecomesTheSavedThemesBackground() {
        MainActivity activity = KeyboardScreens.start(5);
        MainViewModel mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        // Read once and kept: later steps of the flow write the background image and theme id into
        // this same object, which the waits below poll.
        EditThemeModel model = mainViewModel.mLiveDataEditTheme.getValue();
        CreateThemeFragment createTheme = KeyboardScreens.current(activity);
        ((FragmentCreateThemeBinding) createTheme.binding).tabLayout.getTabAt(3).select();
        MainScreens.idle();
        MainScreens.tap(child(createTheme, EditThemeBgFragment.class).binding.lnImageStore);

        // The first tab lists the first category's page from the image server.
        ImageStoreFragment store = KeyboardScreens.current(activity);
        // Waits until the child page exists and its first row is laid out, since both the page and
        // its list contents arrive asynchronously.
        KeyboardScreens.idleUntil(() -> child(store, ImageStoreChildPagerFragment.class) != null
                && child(store, ImageStoreChildPagerFragment.class).binding.rcvImageStore.findViewHolderForAdapterPosition(0) != null);
        ImageStoreChildPagerFragment page = child(store, ImageStoreChildPagerFragment.class);
        // The first category's page holds three images.
        assertEquals(3, page.binding.rcvImageStore.getAdapter().getItemCount());
        page.binding.rcvImageStore.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_store).performClick();
        MainScreens.idle();

        CropFragment crop = KeyboardScreens.current(activity);
        // The crop button stays disabled until the image is ready, so clicking earlier would do
        // nothing.
        KeyboardScreens.idleUntil(() -> crop.binding.txtCrop.isEnabled());
        crop.binding.txtCrop.performClick();
        // Both null and the literal string "null" mean no background yet, so the wait ends only
        // once cropping has stored a real path.
        KeyboardScreens.idleUntil(() -> !"null".equals(model.getBackgroundImage()) && model.getBackgroundImage() != null);

        CreateThemeFragment back = KeyboardScreens.current(activity);
        ((FragmentCreateThemeBinding) back.binding).edtNameKeyboard.setText("Store");
        ((FragmentCreateThemeBinding) back.binding).txtOk.performClick();
        // OK raises a confirmation dialog; its yes button saves the theme, and the wait detects
        // completion by the current-theme preference matching the model's id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtYesDialog).performClick();
        KeyboardScreens.idleUntil(() -> model.getIdTheme().equals(PreferenceManager.getDefaultSharedPreferences(activity).getString("ID_THEME_KEYBOARD_CURRENT", "0")));

        assertEquals(model.getIdTheme(), PreferenceManager.getDefaultSharedPreferences(activity).getString("ID_THEME_KEYBOARD_CURRENT", "0"));
        File background = new File(model.getBackgroundImage());
        assertTrue(background.isFile());
        // The cropped image is stored inside a folder named after the theme id.
        assertTrue(background.getParentFile().getName().equals(model.getIdTheme()));
        // With an image background, the current theme's background colour is the string "null".
        assertEquals("null", mainViewModel.mLiveDataCurrentTheme.getValue().getBackground().getBackgroundColor());
        assertEquals("Store", ThemeDb.getInstance().themeDAO().getTheme(model.getIdTheme()).getName());
    }
}
