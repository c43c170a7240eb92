package com.android.inputmethod.latin;

import static com.elmeren.keyboardledtheme.ui.main.MainScreens.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.R;
import com.android.inputmethod.keyboard.Key;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The header's GIF button, on LatinIME bound to a real editor. */
@RunWith(RobolectricTestRunner.class)
public class HeaderPanelsTest {

    @After
    public void stopKeyboard() {
        KeyboardServiceRule.destroyAll();
    }

    private static void click(KeyboardServiceRule keyboard, int id) {
        keyboard.inputView.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theGifButtonShowsTheServersGifsAQueryNarrowsThemAndATapSendsOne() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        click(keyboard, R.id.header_menu_gif);
        RecyclerView categories = keyboard.inputView.findViewById(R.id.rv_category_gif);
        RecyclerView gifs = keyboard.inputView.findViewById(R.id.rv_gif);
        waitFor("categories and GIFs", () -> categories.getAdapter().getItemCount() == 3
                && gifs.getAdapter().getItemCount() == 6);

        click(keyboard, R.id.click_search);
        keyboard.type("rain");
        keyboard.tap(Key.CODE_ENTER);
        waitFor("the GIFs for rain", () -> gifs.getAdapter().getItemCount() == 1
                && gifs.getChildCount() == 1);
        gifs.getChildAt(0).performClick();
        assertEquals(System.getProperty("keyboardledtheme.server") + "/gifs/files/rain.gif",
                keyboard.text());
    }
}
