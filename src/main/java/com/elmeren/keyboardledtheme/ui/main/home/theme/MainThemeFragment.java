/*
 * Links the theme pager to its tab strip, opens the tab chosen by the screen id in the arguments,
 * and sends the new-theme button to the create-theme screen through the shared MainViewModel. Two
 * MainViewModel streams drive the bottom notice: a notice code shows it for three seconds, and a
 * regained connection hides it early. The notice's retry action passes reload requests back to the
 * pages through liveEventReloadData.
 */
package com.elmeren.keyboardledtheme.ui.main.home.theme;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.android.inputmethod.databinding.FragmentThemeMainBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.events.ScreenEvent;
import com.elmeren.keyboardledtheme.ui.adapter.ViewPagerThemeAdapter;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;

/**
 * Themes tab of the home screen: a tab per theme category over a pager of
 * ThemeChildPagerFragment pages, the new-theme button and the bottom notice for the pages'
 * connection and load errors.
 */
public class MainThemeFragment extends BaseMainThemeFragment {
    /**
     * The native ad row sits after the second row of the two-column grid.
     */
    private static final int POSITION_ADS_ITEM = 4;
    /**
     * Indexed by pager position in the TabLayoutMediator callback, so it needs an entry for every
     * page the adapter reports.
     */
    private static final int[] TAB_TITLES = {R.string.tab_theme_hot, R.string.tab_theme_led,
            R.string.tab_theme_gradient, R.string.tab_theme_color, R.string.tab_theme_wallpaper,
            R.string.tab_theme_my_theme};
    /**
     * Filled by MainThemeFragment_MembersInjector.
     */
    protected SharedPreferences mPrefs;
    /**
     * Defaults to 11, which getTabFromScreenId maps to the first tab.
     */
    private int screenId = 11;
    /**
     * Kept as a single instance so removeCallbacks can cancel a pending hide before a new one is
     * posted.
     */
    private final Runnable hideNotiRunnable = this::hideNotiBottom;

    public static MainThemeFragment newInstance(int screenId) {
        Bundle args = new Bundle();
        // The screen id travels in the arguments, so it is still there when the fragment is
        // recreated.
        args.putInt("param_screen_navigation", screenId);
        MainThemeFragment fragment = new MainThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            screenId = getArguments().getInt("param_screen_navigation", 11);
        }
    }

    @Override
    protected Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theme_main;
    }

    @Override
    public boolean needInsetBottom() {
        return false;
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        // The adapter gets the view's lifecycle, so the pages follow the view rather than the
        // fragment.
        binding.pagerThemes.setAdapter(new ViewPagerThemeAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle(), POSITION_ADS_ITEM));
        new TabLayoutMediator(binding.tabLayout, binding.pagerThemes, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        // Runs only on first creation. After recreation the pager restores its own page, and
        // jumping here would override the page the user had chosen.
        if (savedInstanceState == null) {
            binding.pagerThemes.setCurrentItem(getTabFromScreenId(), false);
        }
        binding.fabNewTheme.setOnClickListener(this::onNewThemeClick);
        // The notice starts hidden until showNotiBottom makes it visible.
        binding.viewStubNoti.getRoot().setVisibility(View.GONE);
        // Both observers are tied to the view's lifecycle, so they stop when the view is
        // destroyed.
        mainViewModel.liveEventShowSnackBar.observe(getViewLifecycleOwner(), this::showNotiBottom);
        mainViewModel.mLiveEventInternetConnection.observe(getViewLifecycleOwner(), this::onInternetStateChanged);
    }

    /**
     * Screen ids 11-15 are the theme lists' own screens (the ad screens of ThemeChildPagerFragment);
     * any other id opens the first tab.
     */
    private int getTabFromScreenId() {
        // Maps by TAB_TITLES order: 12 opens tab 1 (led), 13 opens tab 2 (gradient), 15 opens tab
        // 3 (color) and 14 opens tab 4 (wallpaper), so 14 and 15 are out of sequence.
        switch (screenId) {
            case 12:
                return 1;
            case 13:
                return 2;
            case 15:
                return 3;
            case 14:
                return 4;
            default:
                return 0;
        }
    }

    private void onNewThemeClick(View view) {
        // Repeated taps are dropped. Touch is turned off on the activity before the navigation
        // event is queued, so no other tap lands while the screen changes.
        if (checkDoubleClick()) {
            ((MainActivity) requireActivity()).changeEnableTouch(false);
            mainViewModel.mLiveEventScreen.postValue(new ScreenEvent(R.id.createThemeFragment, null));
        }
    }

    /**
     * 1: offline while a list is on screen; 3: a list failed to load, with a retry action that
     * asks the visible page to load again.
     */
    private void showNotiBottom(Object data) {
        // Any value that is not an Integer is ignored.
        if (!(data instanceof Integer)) {
            return;
        }
        int type = (Integer) data;
        if (type == 1) {
            binding.viewStubNoti.tvContentNoti.setText(R.string.no_internet);
            binding.viewStubNoti.tvAction.setVisibility(View.GONE);
        } else if (type == 3) {
            binding.viewStubNoti.tvContentNoti.setText(R.string.load_theme_error);
            binding.viewStubNoti.tvAction.setText(R.string.retry);
            binding.viewStubNoti.tvAction.setVisibility(View.VISIBLE);
            // Every type 3 notice sets a new listener, replacing the previous one.
            binding.viewStubNoti.tvAction.setOnClickListener(v -> {
                binding.viewStubNoti.getRoot().setVisibility(View.GONE);
                mainViewModel.liveEventReloadData.setValue(true);
            });
        } else {
            // Any other code leaves the notice as it is and does not restart its timer.
            return;
        }
        binding.viewStubNoti.getRoot().setVisibility(View.VISIBLE);
        // Restarting the timer means a code at 0 s followed by another at 2 s hides the notice at
        // 5 s, not at 3 s.
        binding.viewStubNoti.getRoot().removeCallbacks(hideNotiRunnable);
        binding.viewStubNoti.getRoot().postDelayed(hideNotiRunnable, 3000);
    }

    private void hideNotiBottom() {
        // The delayed hide can fire when no binding is held, so the null check guards it.
        if (binding != null) {
            binding.viewStubNoti.getRoot().setVisibility(View.GONE);
        }
    }

    private void onInternetStateChanged(Boolean isConnected) {
        // A null or false value leaves the notice as it is; only a restored connection hides it
        // early.
        if (isConnected != null && isConnected) {
            hideNotiBottom();
        }
    }
}
