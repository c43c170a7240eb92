/*
 * Shows one selected theme (preview image, name, an optional delete button, a native ad) and
 * drives downloading and applying it through a single button whose label follows stateScreen.
 * onCreatedView reads the selected theme and the current theme from the shared mainViewModel.
 * Clicks then go to DetailThemeViewModel.downloadTheme or to mainViewModel.updateCurrentTheme and
 * removeTheme, and the results return through LiveData observers that move stateScreen and the
 * loading overlay. Keyboard-height events keep isShowKb current and pad the bottom of the scroll
 * view. EventBus messages, registered in onCreatedView and unregistered in onDestroyView, end the
 * loading step or force the ad to reload.
 */
package com.elmeren.keyboardledtheme.ui.main.detailtheme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.inputmethod.databinding.FragmentDetailThemeBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.ThemeObject;
import com.elmeren.keyboardledtheme.common.models.errors.ErrorUpdateTheme;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.listener.ConfirmListener;
import com.elmeren.keyboardledtheme.ui.dialog.ConfirmDialog;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailThemeFragment extends BaseDetailFragment {
  /**
   * Values of stateScreen; changeViewByState stores the value and sets the button label together,
   * and the click handlers refuse to start work while the state is DOWNLOADING or APPLYING.
   */
  private static final int DETAIL_THEME_NOT_DOWN_LOAD_YET = 0;
  private static final int DETAIL_THEME_DOWNLOADING = 1;
  private static final int DETAIL_THEME_DOWNLOADED = 2;
  private static final int DETAIL_THEME_APPLYING = 3;
  private static final int DETAIL_THEME_APPLIED = 4;
  /**
   * Main-looper handler used only to clear isShowToast 1.5 s after the "already applied" toast.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Injected by DetailThemeFragment_MembersInjector; it must be set before onCreate, which reads
   * the ad position from it.
   */
  SharedPreferences mPrefs;
  /**
   * Copied from mLiveDataSelectedTheme in onCreatedView; most handlers dereference it without a
   * null check.
   */
  private ThemeObject themeModel;
  /**
   * Resolved on the first checkFileThemeExist call and reused, so later checks test the same path.
   */
  private File fileTheme;
  /**
   * Current theme when the screen opened; if it is null, the first non-null current-theme update
   * counts as applied.
   */
  private ThemeModel oldThemeModel;
  /**
   * Driven only by keyboard-height events (true when height > 0), not by showHideKeyboard itself.
   */
  private boolean isShowKb = false;
  private InputMethodManager inputMethodManager;
  int stateScreen = DETAIL_THEME_NOT_DOWN_LOAD_YET;
  private boolean enableShowKeyboard = false;
  /**
   * Read in onCreate from a long preference and narrowed to int.
   */
  private int positionAds;
  /**
   * Debounce flag so the "already applied" toast shows at most once per 1.5 s.
   */
  private boolean isShowToast = false;
  /**
   * One-shot flag handed to loadAdsByScreen as the refresh argument and cleared as soon as it is
   * read.
   */
  private boolean forceReloadAds = false;

  /*
   * quy trình tải theme
   * 1.bấm vào nút tải theme
   * 2.gọi updateCurrentTheme
   * quy trình áp dụng theme
   * 1.bấm vào nút áp dụng theme
   * 2.gọi updateCurrentTheme
   */

  @Override
  protected Class<DetailThemeViewModel> getViewModel() {
    return DetailThemeViewModel.class;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_detail_theme;
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  void initView() {
    changePositionAds();
    binding.layoutHeader.headerTitle.setText(R.string.keyboard_theme);
    binding.layoutHeader.imgShowKeyboard.setVisibility(View.VISIBLE);
    changeViewByState(stateScreen);
    // An empty listener still makes the background clickable, so taps on it are consumed instead
    // of reaching the views beneath.
    binding.bgSpinKitDetailActivity.setOnClickListener(view -> {

    });
    enableShowKeyboard = true;

    // Themes whose preview is the literal string "null" get the delete button.
    if (themeModel != null && themeModel.getPreview().equals("null")) {
      binding.btnDeleteTheme.setVisibility(View.VISIBLE);
    }
    showHideLoading(false);
    if (themeModel != null) {
      if (!themeModel.getPreview().equals("null")) {

        // The signature keyed on getUpdateChange makes Glide reload when that value changes.
        // Meanwhile a 500 px thumbnail with the same 20 px rounded corners is shown first.
        Glide.with(DetailThemeFragment.this)
            .load(
                themeModel.getPreview())
            .signature(
                new ObjectKey(themeModel.getUpdateChange()))
            .placeholder(
                getResources().getDrawable(R.drawable.placeholder_theme))
            .thumbnail(Glide.with(DetailThemeFragment.this).load(
                themeModel.getPreviewThumb())
                .override(500)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))))
            .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
            .into(binding.imgPreviewThemeDetail);
      } else if (!themeModel.getTypeKeyboard().equals("null")) {
        // With no preview, the getTypeKeyboard value is loaded directly as the image source.
        String urlImage = themeModel.getTypeKeyboard();
        Glide.with(requireActivity())
            .load(urlImage)
            .into(binding.imgPreviewThemeDetail);
      }
      binding.tvNameThemeDetail.setText(themeModel.getName());
      // File present and stored id equals this id (case-insensitive, default "0") gives APPLIED;
      // file present with another id gives DOWNLOADED; no file gives NOT_DOWN_LOAD_YET.
      if (checkFileThemeExist()) {
        if (!mPrefs.getString("ID_THEME_KEYBOARD_CURRENT", "0").equalsIgnoreCase(themeModel.getId())) {
          changeViewByState(DETAIL_THEME_DOWNLOADED);
        } else {
          changeViewByState(DETAIL_THEME_APPLIED);
        }
      } else {
        changeViewByState(DETAIL_THEME_NOT_DOWN_LOAD_YET);
      }
      binding.layoutHeader.imgShowKeyboard.setOnClickListener(this::onShowKeyboardClick);
      binding.layoutHeader.headerBack.setOnClickListener(this::onBackClick);
      binding.btnApplyTheme.setOnClickListener(this::onApplyClick);
      binding.btnDeleteTheme.setOnClickListener(this::onDeleteClick);
    } else {
      showHideLoading(false);
    }
  }

  // positionAds 0 puts the native ad above the preview, otherwise below it
  private void changePositionAds() {
    // Each branch sets one top anchor per view and UNSETs the other, so a view never keeps both.
    // The keyboard image always sits under whichever of ad and preview ends up lower.
    ConstraintLayout.LayoutParams layoutParamsFlAdmobAdsNativePreview =
        (ConstraintLayout.LayoutParams) binding.flAdmobAdsNativePreview.getLayoutParams();
    ConstraintLayout.LayoutParams layoutParamsPreviewThemeDetail =
        (ConstraintLayout.LayoutParams) binding.imgPreviewThemeDetail.getLayoutParams();
    ConstraintLayout.LayoutParams layoutParamsImageKeyboard =
        (ConstraintLayout.LayoutParams) binding.imageKeyboard.getLayoutParams();
    if (positionAds == 0) {
      layoutParamsFlAdmobAdsNativePreview.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
      layoutParamsFlAdmobAdsNativePreview.topToBottom = ConstraintLayout.LayoutParams.UNSET;
      layoutParamsPreviewThemeDetail.topToBottom = R.id.fl_admob_ads_native_preview;
      layoutParamsPreviewThemeDetail.topToTop = ConstraintLayout.LayoutParams.UNSET;
      layoutParamsImageKeyboard.topToBottom = R.id.img_preview_theme_detail;
    } else {
      layoutParamsPreviewThemeDetail.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
      layoutParamsPreviewThemeDetail.topToBottom = ConstraintLayout.LayoutParams.UNSET;
      layoutParamsFlAdmobAdsNativePreview.topToTop = ConstraintLayout.LayoutParams.UNSET;
      layoutParamsFlAdmobAdsNativePreview.topToBottom = R.id.img_preview_theme_detail;
      layoutParamsImageKeyboard.topToBottom = R.id.fl_admob_ads_native_preview;
    }
    // Reassigning the mutated params makes the new constraints take effect on the next layout.
    binding.imgPreviewThemeDetail.setLayoutParams(layoutParamsPreviewThemeDetail);
    binding.flAdmobAdsNativePreview.setLayoutParams(layoutParamsFlAdmobAdsNativePreview);
    binding.imageKeyboard.setLayoutParams(layoutParamsImageKeyboard);
  }

  /**
   * DOWNLOADING has no case, so the label keeps its old text; applyTheme hides the button behind
   * the loading overlay before entering that state. DOWNLOADED shows the done label when this
   * theme is already the stored current one.
   */
  private void changeViewByState(int state) {
    stateScreen = state;
    switch (state) {
      case DETAIL_THEME_NOT_DOWN_LOAD_YET:
        binding.btnApplyTheme.setText(R.string.txt_get_theme);
        break;
      case DETAIL_THEME_DOWNLOADED:
        if (!themeModel.getId().equalsIgnoreCase(mPrefs.getString("ID_THEME_KEYBOARD_CURRENT", "0"))) {
          binding.btnApplyTheme.setText(getResources().getString(R.string.apply_theme));
        } else {
          binding.btnApplyTheme.setText(getResources().getString(R.string.apply_theme_done));
        }
        break;

      case DETAIL_THEME_APPLYING:
        binding.btnApplyTheme.setText(getResources().getString(R.string.applying_theme));
        break;

      case DETAIL_THEME_APPLIED:
        binding.btnApplyTheme.setText(getResources().getString(R.string.apply_theme_done));
        break;

    }
  }

  private boolean checkFileThemeExist() {
    // The theme file is named by theme id inside the private directory that getDir returns (and
    // creates if absent). Any exception while building the path yields false.
    ContextWrapper cw = new ContextWrapper(requireActivity());
    File dirImages = cw.getDir(requireActivity().getFilesDir().getName(), Context.MODE_PRIVATE);
    try {
      if (fileTheme == null) {
        fileTheme = new File(dirImages, themeModel.getId());
      }
      if (fileTheme != null && fileTheme.exists()) {
        return true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  private void scrollToBottom() {
    binding.scrollviewContent.fullScroll(ScrollView.FOCUS_DOWN);
  }

  private void fullScrollViewBottom() {
    // The 200 ms delay lets the bottom spacer's new height be laid out before scrolling, otherwise
    // the scroll would stop short.
    binding.scrollviewContent.postDelayed(this::scrollToBottom, 200);
  }


  /**
   * Callback for the async inflation; the view is kept in viewAds so later reloads reuse it, and
   * it is dropped onto the screen only while the fragment is attached.
   */
  private void onNativeAdLoaded(View view, int resid, ViewGroup parent) {
    viewAds = view;
    if (isAdded()) {
      boolean needRefresh = forceReloadAds;
      forceReloadAds = false;
      ((MainActivity) requireActivity()).loadAdsByScreen(4, needRefresh, binding.flAdmobAdsNativePreview, (UnifiedNativeAdView) viewAds);
    }
  }

  private void initNativeAdsWithDelay() {
    // With ads removed it posts MessageEvent(1), which onMessageReceived turns into
    // onPreviewReady, so loading still ends. Otherwise nothing happens until the consent check has
    // run. The first load inflates the ad layout off the main thread; later loads reuse viewAds.
    if (isRemoveAds) {
      EventBus.getDefault().post(new MessageEvent(1));
      return;
    }
    if (App.getInstance().isCheckedConsent && isAdded()) {
      if (viewAds != null) {
        boolean needRefresh = forceReloadAds;
        forceReloadAds = false;
        ((MainActivity) requireActivity()).loadAdsByScreen(4, needRefresh, binding.flAdmobAdsNativePreview, (UnifiedNativeAdView) viewAds);
      } else {
        new AsyncLayoutInflater(App.getInstance()).inflate(R.layout.ads_admob_native_detail_theme, null, this::onNativeAdLoaded);
      }
    }
  }


  private void onShowKeyboardClick(View view) {
    if (enableShowKeyboard) {
      // The keyboard is toggled only when no download or apply is running and the loading overlay
      // is gone.
      if (stateScreen != DETAIL_THEME_DOWNLOADING && stateScreen != DETAIL_THEME_APPLYING && binding.layoutLoading.getVisibility() == View.GONE) {
        showHideKeyboard();
      }
    }
  }

  private void onBackClick(View view) {
    requireActivity().onBackPressed();
  }

  private void onApplyClick(View view) {
    // The button text doubles as the "already applied" test. Keyboard-type themes (preview "null",
    // typeKeyboard set) apply directly without a file check. All others go through applyTheme,
    // which downloads first when the file is missing.
    if (!binding.btnApplyTheme.getText().equals(getResources().getString(R.string.apply_theme_done))) {
      if (checkDoubleClick()) {
        if (themeModel.getPreview().equals("null") && !themeModel.getTypeKeyboard().equals("null")) {
          if (isShowKb) {
            showHideKeyboard();
          }
          mainViewModel.updateCurrentTheme(themeModel.getId(), 2, !themeModel.getPreview().equals("null"));
        } else {

          if (stateScreen == DETAIL_THEME_DOWNLOADING || stateScreen == DETAIL_THEME_APPLYING) return;
          applyTheme();
        }
      }
    } else {
      if (!isShowToast) {
        isShowToast = true;
        Toast.makeText(requireActivity(), getResources().getString(R.string.has_applying_theme), Toast.LENGTH_SHORT).show();
        handler.postDelayed(this::resetToastFlag, 1500);
      }
    }
  }

  private void observerData() {
    // Observers bind to the view lifecycle, so they detach in onDestroyView and are added again
    // for each new view.
    mainViewModel.mLiveDataCurrentTheme.observe(
        getViewLifecycleOwner(), this::onCurrentThemeChanged);
  }

  private void observerEvent() {
    ((DetailThemeViewModel) viewModel).mLiveEventDownTheme.observe(
        getViewLifecycleOwner(),
        this::onDownloadResult);

    mainViewModel.mLiveEventDeleteTheme.observe(
        getViewLifecycleOwner(),
        this::onDeleteResult);

    mainViewModel.mLiveEventErrorTheme.observe(
        getViewLifecycleOwner(),
        this::onThemeError
    );

    mainViewModel.mLiveEventKeyboardShow.observe(
        getViewLifecycleOwner(),
        this::onKeyboardHeightChanged
    );
  }

  private void onDeleteClick(View view) {
    if (checkDoubleClick()) {
      showConfirmDeleteDialog();
    }
  }

  private void resetToastFlag() {
    isShowToast = false;
  }

  private void showConfirmDeleteDialog() {

    // In onHide the theme is removed unless no theme is loaded or its id matches the stored
    // current id, which gives an error toast instead.
    new ConfirmDialog(requireActivity(), getString(R.string.confirm_remove_theme), new ConfirmListener() {
      @Override
      public void onHide() {
        String currentThemeId =
            mPrefs.getString("ID_THEME_KEYBOARD_CURRENT", "0");
        if (themeModel != null && !currentThemeId.equalsIgnoreCase(themeModel.getId())) {
          mainViewModel.removeTheme(6, themeModel.getId());
        } else {
          showToastError(getString(R.string.detail_theme_error_remove_theme_current));
        }
      }

      @Override
      public void onShow() {

      }
    }).show();
  }


  private void showHideKeyboard() {
    // When hidden, the keyboard is forced open. When shown, it is hidden through
    // edtCheckKeyboardShow's window token and that field loses focus. Before onCreatedView sets
    // inputMethodManager, this does nothing.
    if (inputMethodManager != null) {
      if (!isShowKb) {
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
            InputMethodManager.SHOW_IMPLICIT);
      } else {
        inputMethodManager.hideSoftInputFromWindow(binding.edtCheckKeyboardShow.getWindowToken(), 0);
        binding.edtCheckKeyboardShow.clearFocus();
      }
    }
  }

  private void showHideLoading(boolean isShow) {
    // The loading overlay and the apply button are never visible at the same time.
    if (isShow) {
      binding.layoutLoading.setVisibility(View.VISIBLE);
      binding.btnApplyTheme.setVisibility(View.INVISIBLE);
    } else {
      binding.layoutLoading.setVisibility(View.GONE);
      binding.btnApplyTheme.setVisibility(View.VISIBLE);
    }
  }

  private void applyTheme() {
    // Closes the keyboard first. It applies at once if the file exists; otherwise it shows
    // loading, marks DOWNLOADING and starts the download, which continues in onDownloadResult.
    if (isShowKb) {
      showHideKeyboard();
    }
    if (checkFileThemeExist()) {
      mainViewModel.updateCurrentTheme(themeModel.getId(), 2, !themeModel.getPreview().equals("null"));
    } else {
      showHideLoading(true);
      changeViewByState(DETAIL_THEME_DOWNLOADING);
      ((DetailThemeViewModel) viewModel).downloadTheme(themeModel);

    }
  }

  /**
   * On success it applies immediately, so one click both downloads and applies. Loading stays on
   * until onDelayedSettle or onThemeError hides it. On failure the overlay is hidden and the state
   * resets.
   */
  private void onDownloadResult(Object data) {
    if (data instanceof Boolean) {
      boolean result = (boolean) data;
      if (result) {
        changeViewByState(DETAIL_THEME_DOWNLOADED);
        mainViewModel.updateCurrentTheme(themeModel.getId(), 2, !themeModel.getPreview().equals("null"));
      } else {
        showHideLoading(false);
        showToastError(getString(R.string.detail_theme_error_download_theme));
        changeViewByState(DETAIL_THEME_NOT_DOWN_LOAD_YET);
      }
    }
  }

  /**
   * A successful removal leaves the screen; a false result does nothing here.
   */
  private void onDeleteResult(Object data) {
    if (data instanceof Boolean) {
      boolean result = (boolean) data;
      if (result) {
        requireActivity().onBackPressed();
      }
    }
  }

  /**
   * Runs 100 ms after an apply. It ends loading and opens the keyboard if closed, and is skipped
   * once the fragment is detached.
   */
  private void onDelayedSettle() {
    if (isAdded()) {
      showHideLoading(false);
      if (!isShowKb) {
        showHideKeyboard();
      }
    }
  }

  /**
   * A non-null current theme counts as applied when none was current at open or its id matches
   * this theme. It then posts MessageEvent(7) and settles 100 ms later. A null value goes back to
   * DOWNLOADED with an error toast.
   */
  private void onCurrentThemeChanged(ThemeModel themeModels) {
    if (themeModels != null) {
      if (oldThemeModel == null || themeModels.getIdTheme().equalsIgnoreCase(themeModel.getId())) {
        changeViewByState(DETAIL_THEME_APPLIED);
        MessageEvent messageEvent = new MessageEvent(7);
        EventBus.getDefault().post(messageEvent);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(this::onDelayedSettle, 100);
      }
    } else {
      changeViewByState(DETAIL_THEME_DOWNLOADED);
      showToastError(getString(R.string.detail_theme_error_apply_theme));
    }
  }

  private void onThemeError(Object errorData) {
    // Type 2 is the value this fragment passes to updateCurrentTheme, and 3 selects the removal
    // message. Any other type only hides loading.
    if (errorData instanceof ErrorUpdateTheme) {
      showHideLoading(false);
      ErrorUpdateTheme errorUpdateTheme = (ErrorUpdateTheme) errorData;
      if (errorUpdateTheme.getTypeAction() == 2) {
        showToastError(getResources().getString(R.string.detail_theme_error_apply_theme));
      } else if (errorUpdateTheme.getTypeAction() == 3) {
        showToastError(getResources().getString(R.string.detail_theme_error_remove_theme));
      }
    }
  }

  private void onKeyboardHeightChanged(Object data) {
    if (data != null) {
      // The event carries the keyboard height as an Integer; any positive height marks the
      // keyboard shown.
      Integer keyboardHeight = (Integer) data;
      isShowKb = keyboardHeight > 0;
      calculateTranslateView(keyboardHeight);
    }
  }

  public void calculateTranslateView(int space) {
    // A keyboard of 600 px with padding_normal at 16 px gives a 616 px spacer, then a scroll to
    // the bottom. Zero collapses the spacer.
    if (space > 0) {
      binding.spaceBottom.getLayoutParams().height =
          (int) (space + getResources().getDimension(R.dimen.padding_normal));
      binding.spaceBottom.requestLayout();
      fullScrollViewBottom();

    } else {
      binding.spaceBottom.getLayoutParams().height = 0;
      binding.spaceBottom.requestLayout();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs mPrefs already injected, because it is read here before any view exists.
    positionAds = (int) mPrefs.getLong("admob_ads_native_position_detail", 0);
  }

  @Override
  protected void onCreatedView(View view, Bundle savedInstanceState) {
    ((MainActivity) requireActivity()).initAdsWithScreen(4, "admob_ads_native_id_detail_theme",
        mPrefs.getString("admob_ads_native_id_detail_theme",
            getResources().getString(R.string.admob_native_id_detail_theme)), false);
    themeModel = mainViewModel.mLiveDataSelectedTheme.getValue();
    oldThemeModel = mainViewModel.mLiveDataCurrentTheme.getValue();
    initView();
    observerData();
    observerEvent();
    initNativeAdsWithDelay();
    inputMethodManager =
        (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {

    ((MainActivity) requireActivity()).removeAdsResourceByScreen(4);
    // Pairs with the registration in onCreatedView so no events reach this fragment once its
    // binding is torn down.
    EventBus.getDefault().unregister(this);

    binding.getRoot().clearFocus();

    super.onDestroyView();
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageReceived(MessageEvent event) {
    // Type 1 ends loading 200 ms later through onPreviewReady; type 34 forces the native ad to
    // reload. Other types are ignored.
    switch (event.getType()) {
      case 1:
        binding.getRoot().postDelayed(this::onPreviewReady, 200);
        break;
      case 34:
        forceReloadAds = true;
        initNativeAdsWithDelay();
        break;
    }
  }

  /**
   * Re-enables the keyboard icon and hides both the ad progress bar and the loading overlay.
   */
  private void onPreviewReady() {
    enableShowKeyboard = true;
    binding.progressBarAdsPreviewSave.setVisibility(View.GONE);
    showHideLoading(false);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    // The getActivity check avoids requireActivity throwing when the fragment is already detached.
    if (getActivity() != null) CommonUtil.hideKeyboard(requireActivity());
    super.onStop();
  }

  @Override
  public void processRemoveAds() {
    // Also hides the ad container, so no empty slot stays around the preview.
    super.processRemoveAds();
    binding.flAdmobAdsNativePreview.setVisibility(View.GONE);
  }
}
