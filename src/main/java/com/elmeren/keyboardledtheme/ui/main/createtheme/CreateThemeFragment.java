/*
 * Runs a theme-editing screen where the user picks a keyboard LED style from a swipeable pager,
 * adjusts settings on four control tabs, names the theme and saves it. Edits arrive as LiveData
 * events from the shared main view model. Each one is forwarded to the KeyboardSwitcher as a
 * single property, so the live keyboard preview follows it, and the whole model is pushed whenever
 * the soft keyboard appears. Saving goes through a confirmation dialog, a case-insensitive name
 * check and mainViewModel.createTheme. Success is detected when the current theme's id changes,
 * which then navigates away. A native ad for screen id 5 is loaded through MainActivity, and
 * EventBus messages hide its progress bar or force a reload while the view exists.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.databinding.DialogSaveOrBackBinding;
import com.android.inputmethod.databinding.FragmentCreateThemeBinding;
import com.android.inputmethod.databinding.ItemTagControlBinding;
import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.EditThemeModel;
import com.elmeren.keyboardledtheme.common.models.ThemeObject;
import com.elmeren.keyboardledtheme.common.models.errors.ErrorUpdateTheme;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.ui.adapter.StyleKeyboardAdapter;
import com.elmeren.keyboardledtheme.ui.adapter.ViewPagerEditThemesAdapter;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.util.CommonUtil;
import com.elmeren.keyboardledtheme.util.ThemePagerTransform;
import com.elmeren.keyboardledtheme.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import logging.core.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateThemeFragment extends BaseViewModelFragment {

    /**
     * Number of control tabs. setupTab's switch and updateStateTab's loop both assume indices 0 to
     * 3, and updateStateTab's divider rule treats 3 as the last index.
     */
    private static final int NUMBER_TAB_CONTROL = 4;
    /**
     * Supplies the native ad unit id under the key admob_ads_native_id_save_theme, with a string
     * resource as the default when the key is absent.
     */
    SharedPreferences mPrefs;
    private boolean isShowError = false;
    private ViewPagerEditThemesAdapter viewPagerControlAdapter;
    /**
     * True while the soft keyboard height last reported by mLiveEventKeyboardShow is positive;
     * showHideKeyboard uses it to choose between showing and hiding.
     */
    private boolean isShowKb = false;
    /**
     * Working copy of the theme being edited. It is first read from mLiveDataEditTheme in
     * onCreatedView and then replaced by each new value of that LiveData, so handleEditThemeEvent
     * and the save path read the most recent value delivered.
     */
    private EditThemeModel mEditThemeModel;
    private StyleKeyboardAdapter styleKeyboardAdapter;
    /**
     * Built on first use and reused for both the save prompt and the exit prompt; only the title
     * and click listeners change per call.
     */
    private Dialog dialogSaveOrBack;
    private DialogSaveOrBackBinding bindingSaveOrBack;
    private KeyboardSwitcher keyboardSwitcher;
    /**
     * One-shot flag set by EventBus message 34. The ad loaders copy it into a local and clear it
     * before loading, so only the next load is forced.
     */
    private boolean forceReloadAds = false;
    private InputMethodManager inputMethodManager;
    /**
     * Index of the selected control tab. It is restored from saved state under the key
     * currentTabControl and picks both the pager page and the tab styling.
     */
    private int currentTabControl = 0;
    /**
     * The current theme at setup time. onCurrentThemeChanged compares ids against it to tell a
     * newly created theme from the one that was active when the screen opened.
     */
    private ThemeModel oldThemeModel;

    @NonNull
    @Override
    protected Class<CreateThemeViewModel> getViewModel() {
        return CreateThemeViewModel.class;
    }

    /**
     * 0 : MAU SAC
     * 1: BAN PHIM
     * 2: HIEU UNG
     * 3: NEN PHIM
     */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the selected tab after recreation; setupTab later selects this index.
        if (savedInstanceState != null) {
            currentTabControl = savedInstanceState.getInt("currentTabControl", 0);
        }
        keyboardSwitcher = KeyboardSwitcher.getInstance();
        inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_theme;
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        ((MainActivity) requireActivity()).initAdsWithScreen(5, "admob_ads_native_id_save_theme", mPrefs.getString("admob_ads_native_id_save_theme", getResources().getString(R.string.admob_native_id_save_theme)), true);
        // Read before init and setupData, because setupData hands it to resetThemeSettingToDefault
        // and the style pager callback writes its typeLed.
        mEditThemeModel = mainViewModel.mLiveDataEditTheme.getValue();
        init();
        observerData();
        observerEvent();
        setupData();
        // Registration must come before initNativeAdsWithDelay, because that method may post
        // MessageEvent(1), which onMessageReceived has to receive to hide the ad progress bar.
        EventBus.getDefault().register(this);
        initNativeAdsWithDelay();
    }


    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreatedView, so no event reaches onMessageReceived
        // after the binding's views are gone.
        EventBus.getDefault().unregister(this);
        ((FragmentCreateThemeBinding) binding).getRoot().clearFocus();
        ((MainActivity) requireActivity()).removeAdsResourceByScreen(5);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            ((FragmentCreateThemeBinding) binding).pagerControl.setAdapter(null);
        }
        super.onDestroy();
    }

    /**
     * Wires the header buttons, back-press interception, both pagers and the save button. The back
     * callback is tied to the view lifecycle owner, so it is removed together with the view.
     */
    private void init() {
        ((FragmentCreateThemeBinding) binding).layoutHeader.headerTitle.setText(R.string.add_keyboard);
        ((FragmentCreateThemeBinding) binding).layoutHeader.imgShowKeyboard.setVisibility(View.VISIBLE);
        ((FragmentCreateThemeBinding) binding).layoutHeader.headerBack.setOnClickListener(this::onHeaderBackClicked);
        ((FragmentCreateThemeBinding) binding).layoutHeader.imgShowKeyboard.setOnClickListener(this::onShowKeyboardClicked);
        // mBackPressedCallback starts enabled, so system back and the header back button both open
        // the exit confirmation instead of leaving directly.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), mBackPressedCallback);
        setupViewPagerStyleKeyboard();
        setupViewPagerControl();
        ((FragmentCreateThemeBinding) binding).txtOk.setOnClickListener(this::onSaveClicked);
    }

    /**
     * Loads the native ad for screen id 5 unless ads are removed, in which case it posts
     * MessageEvent(1) so the progress bar is hidden. Nothing happens until App's consent flag is
     * set. The ad view is inflated off the main thread once and cached in viewAds, and later calls
     * reuse it.
     */
    @SuppressLint("InflateParams")
    private void initNativeAdsWithDelay() {
        if (isRemoveAds) {
            EventBus.getDefault().post(new MessageEvent(1));
            return;
        }
        if (App.getInstance().isCheckedConsent) {
            if (!isAdded()) return;
            if (viewAds != null) {
                // Consumes the force flag: this load gets the local copy and the field is reset,
                // so a later call without message 34 loads normally.
                boolean forceReloadAds = this.forceReloadAds;
                this.forceReloadAds = false;
                ((MainActivity) requireActivity()).loadAdsByScreen(5, forceReloadAds, ((FragmentCreateThemeBinding) binding).flAdmobNativeAddTheme, (UnifiedNativeAdView) viewAds);
            } else new AsyncLayoutInflater(App.getInstance()).inflate(R.layout.ads_admob_native_save_theme, null, this::onNativeAdInflated);
        }
    }


    /**
     * Matches the name case-insensitively against the user's theme list, so "Neon" matches an
     * existing "neon". When no list is loaded yet it reports false and the save proceeds.
     */
    private boolean isNameKeyboardExist(String nameKeyboard) {
        List<ThemeObject> list = mainViewModel.listThemeMyTheme.getValue();
        if (list != null) {
            for (ThemeObject item : list) {
                if (nameKeyboard.equalsIgnoreCase(item.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onSaveClicked(View v) {
        showDialogSaveOrBack(true);
    }

    /**
     * Callback from the async inflater. It stores the inflated view even if the fragment has been
     * detached, but loads the ad into the container only while the fragment is still added.
     */
    private void onNativeAdInflated(View view, int currentRequest, ViewGroup parent) {
        viewAds = view;
        if (!isAdded()) return;
        boolean forceReloadAds = this.forceReloadAds;
        this.forceReloadAds = false;
        ((MainActivity) requireActivity()).loadAdsByScreen(5, forceReloadAds, ((FragmentCreateThemeBinding) binding).flAdmobNativeAddTheme, (UnifiedNativeAdView) viewAds);
    }

    /**
     * Replaces the style pages and jumps, without animation, to the page for the model's 1-based
     * typeLed: typeLed 3 selects page 2.
     */
    private void updateStyleList(ArrayList listStyle) {
        styleKeyboardAdapter.changeList(listStyle);
        ((FragmentCreateThemeBinding) binding).vpStyleKeyboard.setCurrentItem(mEditThemeModel.getTypeLed() - 1, false);
    }

    private void observerData() {
        ((CreateThemeViewModel) viewModel).mLiveDataStyleThemes.observe(getViewLifecycleOwner(), this::updateStyleList);
        // Keeps mEditThemeModel pointing at the newest edit model.
        mainViewModel.mLiveDataEditTheme.observe(getViewLifecycleOwner(), this::setEditThemeModel);
        mainViewModel.mLiveDataCurrentTheme.observe(getViewLifecycleOwner(), this::onCurrentThemeChanged);
    }


    private void observerEvent() {
        mainViewModel.mLiveEventErrorTheme.observe(getViewLifecycleOwner(), this::onUpdateThemeError);
        mainViewModel.mLiveEventUpdatePagerControl.observe(getViewLifecycleOwner(), this::onUpdatePagerControl);
        mainViewModel.mLiveEventKeyboardShow.observe(getViewLifecycleOwner(), this::onKeyboardShowChanged);
        mainViewModel.mLiveEventEditTheme.observe(getViewLifecycleOwner(), this::handleEditThemeEvent);
    }

    private void setEditThemeModel(EditThemeModel mEditThemeModel) {
        this.mEditThemeModel = mEditThemeModel;
    }

    /**
     * Applies one edited property to the live keyboard preview. The event value is a code from 1
     * to 10 naming which property changed, and the new value is read from mEditThemeModel. Codes
     * outside that range are ignored. Alpha is converted with CommonUtil.toAlphaPercent before it
     * is passed on.
     */
    private void handleEditThemeEvent(Object mLiveEventEditTheme) {
        if (mLiveEventEditTheme != null) {
            switch ((int) mLiveEventEditTheme) {
                case 1:
                    keyboardSwitcher.changeColor(mEditThemeModel.getColor());
                    break;
                case 2:
                    keyboardSwitcher.changeType(mEditThemeModel.getType());
                    break;
                case 3:
                    keyboardSwitcher.changeStrokeWidth(mEditThemeModel.getStrokeWidth());
                    break;
                case 4:
                    keyboardSwitcher.changeRadius(mEditThemeModel.getRadius());
                    break;
                case 5:
                    keyboardSwitcher.changeAlpha(CommonUtil.toAlphaPercent(mEditThemeModel.getAlpha()));
                    break;
                case 6:
                    keyboardSwitcher.changeSpeed(mEditThemeModel.getSpeed());
                    break;
                case 7:
                    keyboardSwitcher.changeRange(mEditThemeModel.getRange());
                    break;
                case 8:
                    keyboardSwitcher.changeDegree(mEditThemeModel.getDegree());
                    break;
                case 9:
                    keyboardSwitcher.changeBackgroundColor(mEditThemeModel.getBackgroundColor());
                    break;
                case 10:
                    keyboardSwitcher.changeBackgroundImage(mEditThemeModel.getBackgroundImage());
                    break;
            }
        }
    }

    /**
     * Treats a change of the current theme id, compared with oldThemeModel, as a finished
     * creation: it reloads the theme list, posts mLiveEventCreateTheme and leaves the screen. If
     * oldThemeModel was null, any non-null theme counts as a change.
     */
    private void onCurrentThemeChanged(ThemeModel currentThemeModel) {
        if (currentThemeModel != null) {
            if (oldThemeModel == null || !currentThemeModel.getIdTheme().equalsIgnoreCase(oldThemeModel.getIdTheme())) {
                mainViewModel.getListMyTheme(6);
                mainViewModel.mLiveEventCreateTheme.postValue(true);
                // Disabled first so the onBackPressed below is not caught by this fragment's
                // callback and turned into the exit dialog.
                mBackPressedCallback.setEnabled(false);
                // MainActivity decides the exit route: screen id 11 when checkBackToHome is false,
                // otherwise a normal back press.
                if (!((MainActivity) requireActivity()).checkBackToHome())
                    ((MainActivity) requireActivity()).changeStartScreenById(11);
                else requireActivity().onBackPressed();
            }
        }
    }

    /**
     * Records the starting theme for later comparison, passes the edit model to
     * resetThemeSettingToDefault and requests the style list. The user's theme list is loaded only
     * if it is still null, so isNameKeyboardExist has names to check.
     */
    private void setupData() {
        oldThemeModel = mainViewModel.mLiveDataCurrentTheme.getValue();
        ((CreateThemeViewModel) viewModel).resetThemeSettingToDefault(mEditThemeModel);
        ((CreateThemeViewModel) viewModel).getListStyleTheme();
        if (mainViewModel.listThemeMyTheme.getValue() == null)
            mainViewModel.getListMyTheme(6);
    }

    /**
     * Builds four custom tab views and adds them without selecting any, then selects the saved
     * index. setupViewPagerControl adds the selection listener before calling this, so that
     * selection runs onTabSelected, which syncs the pager and the tab styling.
     */
    private void setupTab() {
        int count = NUMBER_TAB_CONTROL;
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = ((FragmentCreateThemeBinding) binding).tabLayout.newTab();
            ItemTagControlBinding tabBinding = ItemTagControlBinding.inflate(getLayoutInflater());
            switch (i) {
                case 0:
                    tabBinding.txtItemControl.setText(R.string.mau_sac);
                    tabBinding.txtItemControl.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_color, 0, 0, 0);
                    break;
                case 1:
                    tabBinding.txtItemControl.setText(R.string.ban_phim);
                    tabBinding.txtItemControl.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard, 0, 0, 0);
                    break;
                case 2:
                    tabBinding.txtItemControl.setText(R.string.hieu_ung);
                    tabBinding.txtItemControl.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_effect, 0, 0, 0);
                    break;
                case 3:
                    tabBinding.txtItemControl.setText(R.string.nen_phim);
                    // The last tab gets no divider since no tab follows it.
                    tabBinding.dividerLine.setBackgroundColor(0);
                    tabBinding.txtItemControl.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_background_kb, 0, 0, 0);
                    break;
            }
            tab.setCustomView(tabBinding.getRoot());
            ((FragmentCreateThemeBinding) binding).tabLayout.addTab(tab, i, false);
        }
        ((FragmentCreateThemeBinding) binding).tabLayout.selectTab(((FragmentCreateThemeBinding) binding).tabLayout.getTabAt(currentTabControl));
    }

    /**
     * The control pager cannot be swiped; only tab selection moves it. It keeps one page offscreen
     * on each side and resizes to the visible page through transformPage.
     */
    private void setupViewPagerControl() {
        viewPagerControlAdapter = new ViewPagerEditThemesAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        ((FragmentCreateThemeBinding) binding).pagerControl.setAdapter(viewPagerControlAdapter);
        ((FragmentCreateThemeBinding) binding).pagerControl.setOffscreenPageLimit(1);
        ((FragmentCreateThemeBinding) binding).pagerControl.setUserInputEnabled(false);
        ((FragmentCreateThemeBinding) binding).pagerControl.setPageTransformer(this::transformPage);
        ((FragmentCreateThemeBinding) binding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTabControl = tab.getPosition();
                // Restyles the tabs before switching the page. Setting
                // mLiveEventUpdatePagerControl then makes onUpdatePagerControl fit the pager
                // height to the new page.
                updateStateTab();

                ((FragmentCreateThemeBinding) binding).pagerControl.setCurrentItem(currentTabControl, false);
                mainViewModel.mLiveEventUpdatePagerControl.setValue(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //ignore
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //ignore
            }
        });
        setupTab();
    }

    /**
     * The adapter survives view recreation because it is created only when null. Its initial list
     * is whatever mLiveDataStyleThemes holds at that moment, and updateStyleList replaces it
     * later.
     */
    private void setupViewPagerStyleKeyboard() {
        if (styleKeyboardAdapter == null)
            styleKeyboardAdapter = new StyleKeyboardAdapter(((CreateThemeViewModel) viewModel).mLiveDataStyleThemes.getValue());
        ((FragmentCreateThemeBinding) binding).vpStyleKeyboard.setOffscreenPageLimit(1);
        ((FragmentCreateThemeBinding) binding).vpStyleKeyboard.setAdapter(styleKeyboardAdapter);
        ((FragmentCreateThemeBinding) binding).vpStyleKeyboard.setPageTransformer(new ThemePagerTransform(requireActivity()));
        ((FragmentCreateThemeBinding) binding).vpStyleKeyboard.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page positions are 0-based and typeLed is 1-based, so page 0 stores typeLed 1.
                // The new type is then published to mLiveDataTypeLed, a control-pager height
                // refresh is requested and the preview keyboard is switched.
                mEditThemeModel.setTypeLed(position + 1);
                mainViewModel.mLiveDataTypeLed.setValue(mEditThemeModel.getTypeLed());
                mainViewModel.mLiveEventUpdatePagerControl.setValue(true);
                keyboardSwitcher.changeTypeLed(mEditThemeModel.getTypeLed());
            }
        });
    }

    /**
     * Handles the Yes button. For the exit prompt it disables the back callback and leaves by the
     * same route as onCurrentThemeChanged. For the save prompt it does nothing while the style
     * list is null. Otherwise it rejects a duplicate name with a toast, or creates the theme from
     * the model and the typed name, paired with the style at index typeLed - 1; for example,
     * typeLed 2 uses element 1.
     */
    private void onSaveOrBackConfirmed(boolean isCreateTheme, View view) {
        dialogSaveOrBack.dismiss();
        if (!isCreateTheme) {
            mBackPressedCallback.setEnabled(false);
            if (!((MainActivity) requireActivity()).checkBackToHome())
                ((MainActivity) requireActivity()).changeStartScreenById(11);
            else requireActivity().onBackPressed();
            return;
        }

        if (((CreateThemeViewModel) viewModel).mLiveDataStyleThemes.getValue() != null) {
            if (!isNameKeyboardExist(((FragmentCreateThemeBinding) binding).edtNameKeyboard.getText().toString())) {
                mainViewModel.createTheme(ThemeModel.createThemeModel(mEditThemeModel, ((FragmentCreateThemeBinding) binding).edtNameKeyboard.getText().toString()),
                        ((CreateThemeViewModel) viewModel).mLiveDataStyleThemes.getValue().get(mEditThemeModel.getTypeLed() - 1));
            }else {
                showToastError(getString(R.string.enter_name_exist));
            }
        }
    }

    private void dismissSaveOrBackDialog(View v) {
        dialogSaveOrBack.dismiss();
    }

    private void scrollToBottom() {
        ((FragmentCreateThemeBinding) binding).nestedScrollView.fullScroll(View.FOCUS_DOWN);
        ((FragmentCreateThemeBinding) binding).edtNameKeyboard.requestFocus();
    }

    /**
     * Sizes the dialog to 90% of the display width, e.g. 972 px on a 1080 px wide display, with a
     * transparent window background. Listeners are set again on each call, so the Yes button acts
     * on this call's isCreateTheme.
     */
    private void showDialogSaveOrBack(boolean isCreateTheme) {
        // Returns early when detached, since requireActivity and getString would throw.
        if (!isAdded()) return;
        if (dialogSaveOrBack == null) {
            bindingSaveOrBack = DialogSaveOrBackBinding.inflate(getLayoutInflater());
            dialogSaveOrBack = new Dialog(requireActivity());
            dialogSaveOrBack.setContentView(bindingSaveOrBack.getRoot());
            int width = (int) (DisplayUtil.getDisplayMetrics().widthPixels * 0.9);
            Objects.requireNonNull(dialogSaveOrBack.getWindow()).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogSaveOrBack.getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        }
        if (isCreateTheme) {
            bindingSaveOrBack.txtTitleDialog.setText(getString(R.string.do_you_want_to_save_the_theme));
        } else {
            bindingSaveOrBack.txtTitleDialog.setText(getString(R.string.do_you_want_to_exit));
        }
        bindingSaveOrBack.txtNoDialog.setOnClickListener(this::dismissSaveOrBackDialog);
        bindingSaveOrBack.txtYesDialog.setOnClickListener(view -> onSaveOrBackConfirmed(isCreateTheme, view));
        dialogSaveOrBack.show();
    }

    @Override
    public void onStart() {
        // App.useOriginal is true only from onStart until onPause or onStop.
        App.useOriginal = true;
        super.onStart();
    }

    @Override
    public void onStop() {
        App.useOriginal = false;
        // Hides the soft keyboard when leaving the screen, guarded because the activity may
        // already be detached.
        if (getActivity() != null) CommonUtil.hideKeyboardIfNeeded(requireActivity());
        super.onStop();
    }

    @Override
    public void onPause() {
        App.useOriginal = false;
        super.onPause();
    }

    @Override
    public void processRemoveAds() {
        super.processRemoveAds();
        ((FragmentCreateThemeBinding) binding).flAdmobNativeAddTheme.setVisibility(View.GONE);
    }

    /**
     * Toggles the soft keyboard for the name field based on isShowKb. When it is hidden, the field
     * is focused and the input method forced up; when it is shown, it is hidden and the field
     * loses focus.
     */
    private void showHideKeyboard() {
        if (inputMethodManager != null) {
            if (!isShowKb) {
                ((FragmentCreateThemeBinding) binding).edtNameKeyboard.requestFocus();
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            } else {
                inputMethodManager.hideSoftInputFromWindow(((FragmentCreateThemeBinding) binding).edtNameKeyboard.getWindowToken(), 0);
                ((FragmentCreateThemeBinding) binding).edtNameKeyboard.clearFocus();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved under the same key that onCreate reads.
        outState.putInt("currentTabControl", currentTabControl);
        super.onSaveInstanceState(outState);
    }

    /**
     * Handles only ErrorUpdateTheme errors with action type 1. Back is re-enabled so leaving asks
     * for confirmation again, and an error toast is shown.
     */
    private void onUpdateThemeError(Object error) {
        if (!(error instanceof ErrorUpdateTheme)) return;
        if (((ErrorUpdateTheme) error).getTypeAction() == 1) {
            mBackPressedCallback.setEnabled(true);
            showToastError(getResources().getString(R.string.create_error));
        }
    }

    /**
     * Runs for every page on each scroll frame; only the page resting at position 0, fully in
     * view, triggers a height update.
     */
    private void transformPage(View view, float position) {
        Logger.debug("transformPage " + position);
        if (position == 0) updatePagerHeightForChild(view);
    }

    private void updatePagerHeightForChild(View view) {
        if (view == null) return;

        // Posting defers the measure until after the current layout pass, when the page's width is
        // known.
        view.post(() -> syncPagerHeight(view));
    }

    /**
     * Measures the page at its exact width with unbounded height to get its natural height. The
     * pager height changes only when it differs, so repeated calls do not request layout
     * needlessly.
     */
    private void syncPagerHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int newHeight = view.getMeasuredHeight();
        if (newHeight != ((FragmentCreateThemeBinding) binding).pagerControl.getLayoutParams().height) {
            ((FragmentCreateThemeBinding) binding).pagerControl.getLayoutParams().height = newHeight;
            ((FragmentCreateThemeBinding) binding).pagerControl.requestLayout();
        }
    }

    /**
     * Enabled at creation. onCurrentThemeChanged and the exit path disable it before navigating,
     * and a create error enables it again.
     */
    private final OnBackPressedCallback mBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            showDialogSaveOrBack(false);
        }
    };


    /**
     * The delay lets the layout requested for spaceBottom run before scrolling, so the scroll
     * reaches the new bottom.
     */
    private void fullScrollViewBottom() {
        ((FragmentCreateThemeBinding) binding).nestedScrollView.postDelayed(this::scrollToBottom, 200);
    }

    /**
     * Restyles every tab. The selected tab gets a green-blue background, white text, a
     * white-tinted icon and no divider; the others get no background, black text and untinted
     * icons.
     */
    private void updateStateTab() {
        for (int i = 0; i < NUMBER_TAB_CONTROL; i++) {
            View customView = ((FragmentCreateThemeBinding) binding).tabLayout.getTabAt(i).getCustomView();
            if (customView != null) {
                TextView textView = customView.findViewById(R.id.txtItemControl);
                if (i == currentTabControl) {
                    customView.findViewById(R.id.lnItemControl).setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorGreenBlue));
                    customView.findViewById(R.id.dividerLine).setBackgroundColor(0);
                    textView.setTextColor(Color.WHITE);
                } else {
                    customView.findViewById(R.id.lnItemControl).setBackgroundColor(0);
                    // Hides the divider on the tab just before the selected one and on the last
                    // tab, index 3, and shows it in blue-gray elsewhere. With tab 2 selected, tab
                    // 0 shows a divider while tabs 1 and 3 do not.
                    if (i >= currentTabControl - 1 && (i <= currentTabControl || i >= 3)) {
                        customView.findViewById(R.id.dividerLine).setBackgroundColor(0);
                    } else {
                        customView.findViewById(R.id.dividerLine).setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorBlueGray));
                    }
                    textView.setTextColor(Color.BLACK);
                }
                Drawable[] drawables = textView.getCompoundDrawables();
                for (Drawable drawable : drawables) {
                    if (drawable != null) {
                        if (i != currentTabControl) {
                            drawable.setTintList(null);
                        } else {
                            drawable.setTintList(ColorStateList.valueOf(Color.WHITE));
                        }
                    }
                }
            }
        }
    }

    /**
     * Event type 1 hides the ad progress bar and type 34 forces a fresh ad load; other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case 1:
                if (!isAdded()) return;
                ((FragmentCreateThemeBinding) binding).progressBarAdsPreviewSave.setVisibility(View.GONE);
                break;
            case 34:
                forceReloadAds = true;
                initNativeAdsWithDelay();
                break;
        }
    }

    private void onUpdatePagerControl(Object event) {
        if (event != null && (boolean) event) {
            // A ViewPager2's first child is its internal RecyclerView, and the holder at
            // currentTabControl is the visible control page, whose height the pager then adopts.
            RecyclerView pagerControl = (RecyclerView) ((FragmentCreateThemeBinding) binding).pagerControl.getChildAt(0);
            if (pagerControl != null && pagerControl.findViewHolderForAdapterPosition(currentTabControl) != null) {
                RecyclerView.ViewHolder vhPageSelected = pagerControl.findViewHolderForAdapterPosition(currentTabControl);
                if (vhPageSelected != null) {
                    View viewPageSelected = vhPageSelected.itemView;
                    updatePagerHeightForChild(viewPageSelected);
                }
            }
            // Resetting to false re-runs this observer as a no-op and keeps the request from being
            // replayed to a new observer.
            mainViewModel.mLiveEventUpdatePagerControl.setValue(false);
        }
    }

    /**
     * Toggles only when checkDoubleClick returns true.
     */
    private void onShowKeyboardClicked(View v) {
        if (checkDoubleClick()) showHideKeyboard();
    }

    /**
     * Routes through the activity's back dispatcher, so while mBackPressedCallback is enabled this
     * opens the exit dialog.
     */
    private void onHeaderBackClicked(View v) {
        requireActivity().onBackPressed();
    }

    /**
     * The event carries the soft keyboard height. A positive height marks the keyboard as shown
     * and pushes the whole edit model to the preview with changeAll, so the preview reflects every
     * setting at once. The bottom spacer is then resized in either case.
     */
    private void onKeyboardShowChanged(Object height) {
        if (height != null) {
            int keyboardHeight = (int) height;
            isShowKb = keyboardHeight > 0;
            if (isShowKb) {
                Logger.debug("mEditThemeModel 222 %s /// %s", mEditThemeModel.getBackgroundColor(), mEditThemeModel.getBackgroundImage());
                keyboardSwitcher.changeAll(mEditThemeModel);
            }
            calculateTranslateView((int) height);
        }
    }

    /**
     * Sizes the bottom spacer to the keyboard height plus padding_50dp so the content can scroll
     * above the keyboard, then scrolls to the bottom and focuses the name field. With height 700
     * and the padding resolving to 150 px, the spacer becomes 850 px. With a height of zero or
     * less, the spacer falls back to the padding alone.
     */
    public void calculateTranslateView(int height) {
        if (height > 0) {
            ((FragmentCreateThemeBinding) binding).spaceBottom.getLayoutParams().height =
                    (int) (height + getResources().getDimension(R.dimen.padding_50dp));
            ((FragmentCreateThemeBinding) binding).spaceBottom.requestLayout();
            fullScrollViewBottom();
        } else {
            ((FragmentCreateThemeBinding) binding).spaceBottom.getLayoutParams().height = (int) getResources().getDimension(R.dimen.padding_50dp);
            ((FragmentCreateThemeBinding) binding).spaceBottom.requestLayout();
        }
    }
}
