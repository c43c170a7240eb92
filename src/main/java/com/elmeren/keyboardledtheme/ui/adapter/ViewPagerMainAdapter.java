/*
 * Supplies the home screen's three tab fragments to a ViewPager2, creating each one on demand.
 * screenId is fixed at construction and reaches only the themes tab.
 */
package com.elmeren.keyboardledtheme.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elmeren.keyboardledtheme.ui.main.home.more.FragmentMore;
import com.elmeren.keyboardledtheme.ui.main.home.setting.FragmentSetting;
import com.elmeren.keyboardledtheme.ui.main.home.theme.MainThemeFragment;

/**
 * The three home tabs: 0 themes, 1 settings, 2 more. The screen id from the navigation argument
 * goes to the themes tab, which opens its matching theme category.
 */
public class ViewPagerMainAdapter extends FragmentStateAdapter {
    /**
     * Passed unchanged to MainThemeFragment.newInstance; the other tabs never receive it.
     */
    private final int screenId;

    public ViewPagerMainAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, int screenId) {
        super(fragmentManager, lifecycle);
        this.screenId = screenId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0, and any out-of-range position, gives the themes tab.
        switch (position) {
            case 1:
                return FragmentSetting.newInstance();
            case 2:
                return FragmentMore.newInstance();
            default:
                return MainThemeFragment.newInstance(screenId);
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
