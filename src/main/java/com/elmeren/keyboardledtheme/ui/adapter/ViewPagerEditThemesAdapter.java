/*
 * Builds the theme editor's control pages for a ViewPager2 by position, making a new fragment each
 * time the pager asks for one. FragmentStateAdapter keeps and restores these fragments through the
 * given FragmentManager and Lifecycle.
 */
package com.elmeren.keyboardledtheme.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elmeren.keyboardledtheme.ui.main.createtheme.controls.EditThemeBgFragment;
import com.elmeren.keyboardledtheme.ui.main.createtheme.controls.EditThemeColorFragment;
import com.elmeren.keyboardledtheme.ui.main.createtheme.controls.EditThemeEffectFragment;
import com.elmeren.keyboardledtheme.ui.main.createtheme.controls.EditThemeKeyFragment;

/**
 * The four control pages of the theme editor, in tab order: colour, key, effect, background.
 */
public class ViewPagerEditThemesAdapter extends FragmentStateAdapter {

    public ViewPagerEditThemesAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0, and any value outside 1 to 3, falls to default and gets the colour page.
        switch (position) {
            case 1:
                return EditThemeKeyFragment.newInstance();
            case 2:
                return EditThemeEffectFragment.newInstance();
            case 3:
                return EditThemeBgFragment.newInstance();
            default:
                return EditThemeColorFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the number of cases plus the default, or pages will be missing or
        // repeated.
        return 4;
    }
}
