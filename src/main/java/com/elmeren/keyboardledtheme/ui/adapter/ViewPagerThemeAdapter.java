package com.elmeren.keyboardledtheme.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elmeren.keyboardledtheme.ui.main.home.theme.ThemeChildPagerFragment;

/**
 * One page per theme category; page p shows typeTheme p + 1 (1 hot, 2 LED, 3 gradient, 4 colour,
 * 5 wallpaper, 6 my themes), each with its native ad row at positionAdsItem.
 */
public class ViewPagerThemeAdapter extends FragmentStateAdapter {
    public static final int NUMBER_THEME_TABS = 6;
    private final int positionAdsItem;

    public ViewPagerThemeAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, int positionAdsItem) {
        super(fragmentManager, lifecycle);
        this.positionAdsItem = positionAdsItem;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return ThemeChildPagerFragment.newInstance(position + 1, positionAdsItem);
    }

    @Override
    public int getItemCount() {
        return NUMBER_THEME_TABS;
    }
}
