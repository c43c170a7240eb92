/*
 * Creates one ThemeChildPagerFragment per theme tab and derives its theme type and ad slot from
 * the page position.
 */
package com.elmeren.keyboardledtheme.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elmeren.keyboardledtheme.ui.main.home.theme.ThemeChildPagerFragment;

/**
 * One page per theme category; page p shows typeTheme p + 1 (1 hot, 2 LED, 3 gradient, 4 colour,
 * 5 wallpaper, 6 my themes). The server lists get their native ad row at positionAdsItem; the
 * user's own list (MainViewModel.getListMyTheme) has no ad row.
 */
public class ViewPagerThemeAdapter extends FragmentStateAdapter {
    /**
     * Also the page count, so typeTheme runs from 1 to this value.
     */
    public static final int NUMBER_THEME_TABS = 6;
    private final int positionAdsItem;

    public ViewPagerThemeAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, int positionAdsItem) {
        super(fragmentManager, lifecycle);
        this.positionAdsItem = positionAdsItem;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        int typeTheme = position + 1;
        // For example, position 5 gives typeTheme 6, so -1 is passed in place of positionAdsItem.
        // Position 0 gives typeTheme 1 and passes positionAdsItem unchanged.
        return ThemeChildPagerFragment.newInstance(typeTheme, typeTheme == 6 ? -1 : positionAdsItem);
    }

    @Override
    public int getItemCount() {
        return NUMBER_THEME_TABS;
    }
}
