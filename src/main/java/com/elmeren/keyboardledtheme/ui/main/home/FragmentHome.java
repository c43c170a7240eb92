/*
 * Hosts the main screen: a three-page ViewPager2 driven only by a bottom TabLayout, with a
 * separate indicator view that slides under the selected tab. onCreate decides which screen ID to
 * open, setupView maps it to a tab and jumps there, and a delayed post then selects the matching
 * tab so its label and icon update. The tab's screen ID is saved in onSaveInstanceState and read
 * back in onCreate, so the same tab is restored after recreation. Tab positions 1 and 2 map to
 * screen IDs 2 and 3; any other ID opens tab 0.
 */
package com.elmeren.keyboardledtheme.ui.main.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.android.inputmethod.databinding.FragmentHomeBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.adapter.ViewPagerMainAdapter;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import timber.log.Timber;

public class FragmentHome extends BaseBindingFragment<FragmentHomeBinding, MainViewModel> {

    /**
     * Screen ID from the arguments, 11 by default; it is also passed to ViewPagerMainAdapter.
     */
    private int screenId = 11;
    /**
     * Screen ID of the tab to open, either from the arguments or restored from saved state.
     */
    private int currentScreen = 11;
    private boolean restoreFromSavedState = false;
    ViewPagerMainAdapter mainAdapter;

    private void changeTabLayout(int position) {
        // The indicator is one third of the screen width. For example, with a width of 1080, tab 2
        // shifts it by 720.
        binding.tabIndicator.setTranslationX((float) position * CommonUtil.getScreenWidth() / 3.0F);
        binding.mainViewpager.setCurrentItem(position, false);
    }

    private void selectCurrentTab() {
        // The call is posted with a delay, so the fragment may already be removed, or its binding
        // cleared, by the time it runs.
        if (!isAdded() || binding == null) {
            return;
        }
        binding.tabBottomLayout.selectTab(binding.tabBottomLayout.getTabAt(binding.mainViewpager.getCurrentItem()));
    }

    /**
     * The inverse of getTabFromScreenId for tabs 1 and 2; tab 0 returns the argument ID, such as
     * 11.
     */
    private int getScreenIdFromTab() {
        if (binding == null) {
            return this.screenId;
        }
        if (binding.mainViewpager.getCurrentItem() == 1) {
            return 2;
        } else if (binding.mainViewpager.getCurrentItem() == 2) {
            return 3;
        } else {
            return this.screenId;
        }
    }

    private int getTabFromScreenId() {
        if (this.currentScreen == 2) {
            return 1;
        } else if (this.currentScreen == 3) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Always sets an empty Bundle, so onCreate sees non-null arguments and reads the default
     * screen ID 11.
     */
    public static FragmentHome newInstance() {
        Bundle args = new Bundle();
        FragmentHome fragment = new FragmentHome();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupView() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        mainAdapter = new ViewPagerMainAdapter(childFragmentManager, getViewLifecycleOwner().getLifecycle(), this.screenId);

        // One third of the screen per tab; the same width is used to compute every indicator
        // offset.
        binding.tabIndicator.getLayoutParams().width = CommonUtil.getScreenWidth() / 3;
        binding.mainViewpager.setAdapter(mainAdapter);
        // Swiping is disabled, so pages change only through tab selection or changeTabLayout.
        binding.mainViewpager.setUserInputEnabled(false);
        // The listener is added before the mediator attaches, so tab selections made when the
        // mediator links the tabs to the pager also update labels and the indicator.
        binding.tabBottomLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Timber.d("onTabSelected screenId" + tab.getPosition());
                updateTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Timber.d("onTabUnselected screenId" + tab.getPosition());
                if (tab.getPosition() == 0) {
                    // An unselected tab returns to its icon with no label; updateTabSelected adds
                    // the label and the "_choose" icon back.
                    binding.tabBottomLayout.getTabAt(0).setText("").setIcon(R.drawable.ic_theme);
                } else if (tab.getPosition() == 1) {
                    binding.tabBottomLayout.getTabAt(1).setText("").setIcon(R.drawable.ic_setting);
                } else if (tab.getPosition() == 2) {
                    binding.tabBottomLayout.getTabAt(2).setText("").setIcon(R.drawable.ic_more);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Timber.d("onTabReselected screenId" + tab.getPosition());
                updateTabSelected(tab);
            }
        });
        // Arguments true and false: tabs refresh when the adapter changes, and pages switch
        // without a smooth scroll.
        new TabLayoutMediator(binding.tabBottomLayout, binding.mainViewpager, true, false, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("").setIcon(R.drawable.ic_theme);
                    break;
                case 1:
                    tab.setText("").setIcon(R.drawable.ic_setting);
                    break;
                case 2:
                    tab.setText("").setIcon(R.drawable.ic_more);
                    break;
            }
        }).attach();

        // Screen 3 opens tab 2 and screen 2 opens tab 1; 11, or 0 from a saved state with no
        // "screenId" key, opens tab 0.
        switch (this.currentScreen) {
            case 2:
                changeTabLayout(1);
                break;
            case 3:
                changeTabLayout(2);
                break;
            default:
                changeTabLayout(0);
                break;
        }
        // The delay gives the pager time to settle on the item changeTabLayout set before that tab
        // is selected.
        new Handler().postDelayed(() -> {
            selectCurrentTab();
        }, 100);
    }

    @Override
    protected Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Screen IDs 2 and 3 from the arguments take priority over saved state; any other ID
            // lets a saved "screenId" decide. For example, a fragment recreated from newInstance
            // while on tab 2 reads 11, then restores 3.
            this.screenId = getArguments().getInt("param_screen_navigation", 11);
            if (this.screenId == 2 || this.screenId == 3) {
                this.currentScreen = this.screenId;
            } else if (savedInstanceState != null) {
                this.restoreFromSavedState = true;
                this.currentScreen = savedInstanceState.getInt("screenId");
            } else {
                this.currentScreen = this.screenId;
            }
        }
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        setupView();
        observerEvent();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Written before super so the value is part of the state the base class saves.
        outState.putInt("screenId", getScreenIdFromTab());
        super.onSaveInstanceState(outState);
    }

    private void updateTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            binding.tabBottomLayout.getTabAt(0).setText(getResources().getString(R.string.text_tab_themes)).setIcon(R.drawable.ic_theme_choose);
        } else if (tab.getPosition() == 1) {
            binding.tabBottomLayout.getTabAt(1).setText(getResources().getString(R.string.text_tab_setting)).setIcon(R.drawable.ic_setting_choose);
        } else if (tab.getPosition() == 2) {
            binding.tabBottomLayout.getTabAt(2).setText(getResources().getString(R.string.text_tab_more)).setIcon(R.drawable.ic_more_choose);
        }
        float tabIndicatorX = binding.tabIndicator.getTranslationX();
        // For example, with a width of 1080 and tab 1, the target is 360.
        float selectedTabX = (float) tab.getPosition() * CommonUtil.getScreenWidth() / 3.0F;

        // The animation is skipped when changeTabLayout has already placed the indicator at that
        // tab.
        if (selectedTabX != tabIndicatorX) {
            binding.tabIndicator.animate().translationX(selectedTabX)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(200)
                    .start();
        }
    }

    private void observerEvent() {

    }
}
