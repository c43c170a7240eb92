/*
 * Drives MainActivity through the MainScreens helpers and checks what the home screen's theme tab
 * adapters hold. startMain opens the home screen. themePage picks a tab by position and is passed
 * the item count that each test goes on to assert. themeIds reduces an adapter's current list to
 * the ids of themes that have a category. Each test starts its own activity, and the My Themes
 * test saves a user theme before opening that tab.
 */
package com.elmeren.keyboardledtheme.ui.main.home.theme;

import static com.elmeren.keyboardledtheme.ui.main.MainScreens.idle;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.saveUserTheme;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.startMain;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.themePage;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.databinding.FragmentPagerThemeChildBinding;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.ThemeObject;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's theme tabs: pages of the theme server (the stub server) merged with the
 * database, and the user's own themes.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeTabsTest {

    /**
     * Collects ids of adapter entries whose category id is above zero; entries with zero or a
     * negative category are skipped, so the sizes and positions asserted below count only those
     * themes. An empty adapter gives an empty list.
     */
    private static List<String> themeIds(ThemeChildPagerFragment page) {
        List<String> ids = new ArrayList<>();
        for (ThemeObject theme : page.itemsThemeAdapter.getCurrentList()) {
            if (theme.getIdCategory() > 0) ids.add(theme.getId());
        }
        return ids;
    }

    @Test
    public void hotTabShowsTheServersHotThemes() {
        MainActivity main = startMain();
        ThemeChildPagerFragment hot = themePage(main, 0, 5);

        // stubs/data/themes.txt: five hot themes, newest sort key first
        List<String> ids = themeIds(hot);
        // Sorted because this assertion checks which themes arrived, not their order; the order is
        // checked separately through the name shown in the grid's first child.
        Collections.sort(ids);
        assertEquals(List.of("124", "125", "203", "303", "403"), ids);
        RecyclerView grid = ((FragmentPagerThemeChildBinding) hot.binding).rcvTheme;
        TextView firstName = grid.getChildAt(0).findViewById(R.id.tv_theme_name);
        assertEquals("LED 25", firstName.getText().toString());
    }

    @Test
    public void ledTabLoadsTheNextPageOnScroll() {
        MainActivity main = startMain();
        // Tab 1's first page holds 20 themes, headed by id 125.
        ThemeChildPagerFragment led = themePage(main, 1, 20);
        assertEquals(20, themeIds(led).size());
        assertEquals("125", themeIds(led).get(0));

        RecyclerView grid = ((FragmentPagerThemeChildBinding) led.binding).rcvTheme;
        // Scrolling far past the end of the first page triggers the next page; idle lets the main
        // thread handle the scroll before waitFor polls for 20 + 5 = 25 themes.
        grid.scrollBy(0, 5000);
        idle();
        waitFor("the second LED page", () -> themeIds(led).size() == 25);
        // Index 24, the 25th entry, is the last theme of the second page.
        assertEquals("101", themeIds(led).get(24));
    }

    @Test
    public void myThemesListsASavedTheme() throws Exception {
        MainActivity main = startMain();
        // Saved before tab 5 is opened, so the tab's first load already contains it.
        saveUserTheme("1700000000000", "Mine");
        ThemeChildPagerFragment mine = themePage(main, 5, 2);

        List<ThemeObject> list = mine.itemsThemeAdapter.getCurrentList();
        // Position 0 is the add-theme tile rather than a theme, so the saved theme follows at
        // position 1.
        assertEquals("addTheme", list.get(0).getId());
        RecyclerView grid = ((FragmentPagerThemeChildBinding) mine.binding).rcvTheme;
        assertTrue(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lnAddTheme).isShown());
        assertEquals("1700000000000", list.get(1).getId());
        assertEquals("Mine", list.get(1).getName());
    }
}
