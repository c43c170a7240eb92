/*
 * Hosts the app's navigation graph and turns view-model events, EventBus messages and
 * push-notification data into screen changes, ads and billing actions. Fragments post ScreenEvent
 * values to the view model's mLiveEventScreen, and onScreenEvent turns each one into a
 * NavController navigation. setupView builds the nav controller, registers for EventBus and sets
 * isCurrentIme, which setupData then needs before it attaches observers, starts billing and loads
 * ads. The isRemoveAds flag is shared state that billing callbacks set and every ad entry point
 * checks first.
 */
package com.elmeren.keyboardledtheme.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.inputmethod.databinding.ActivityMainBinding;
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;
import com.flask.colorpicker.ColorPickerView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ads.FullScreenAdsManager;
import com.elmeren.keyboardledtheme.ads.NativeAdsManager;
import com.elmeren.keyboardledtheme.common.models.DataFromPushNoti;
import com.elmeren.keyboardledtheme.common.models.EditThemeModel;
import com.elmeren.keyboardledtheme.common.models.ThemeObject;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.common.models.events.ScreenEvent;
import com.elmeren.keyboardledtheme.ui.dialog.NotiUpdateDialog;
import com.elmeren.keyboardledtheme.ui.splash.SplashActivity;
import com.elmeren.keyboardledtheme.util.BillingManager;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import e.a.a.c_2;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Billing results arrive through BillingManager.BillingListener and are mirrored into the view
 * model's LiveData, so fragments observe purchase state rather than calling back into the
 * activity.
 */
public class MainActivity extends BaseActivity implements c_2.a_2, BillingManager.BillingListener {
  /**
   * Built lazily by showDialogPushNoti and reused for later notifications; only showNotiDialog
   * displays it, and onDestroy drops the reference.
   */
  private NotiUpdateDialog dialogNotiUpdate;
  /**
   * Assigned in setupView; every navigation helper here dereferences it, so none of them may run
   * before setupView.
   */
  public NavController mNavController;
  private NavHostFragment navHostFragment;
  private BillingManager mBillingManager;
  private NativeAdsManager mNativeAdsManager;
  private FullScreenAdsManager fullScreenAdsManager;
  /**
   * Set only when the launching intent carries a notification payload whose type is not -1.
   */
  private DataFromPushNoti dataFromPushNoti;
  private InputMethodManager mImm;

  public NativeAdsManager getmNativeAdsManager() {
    return mNativeAdsManager;
  }

  /**
   * Computed in setupView and again in checkKeyboardCurrent; setupData returns immediately while
   * it is false.
   */
  private boolean isCurrentIme, isPurchaseAvailable;

  /**
   * Registered while the activity is being constructed, because result launchers must be
   * registered before the activity is started. A cancelled pick delivers a null uri.
   */
  ActivityResultLauncher<String> mGetContentImage =
      registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onImagePicked(uri));

  /**
   * The flag is passed straight to the manager; nothing is shown while the activity is finishing
   * or before the manager exists.
   */
  private void showFullScreenAds(boolean isReward) {
    if (!isFinishing()) if (fullScreenAdsManager != null)
      fullScreenAdsManager.showAds(isReward);
  }

  /**
   * The activity is passed as the listener, so connection and purchase results come back through
   * onConnectionFinish, onPurchaseAvailable and onUpdateRemoveAdsPurchase.
   */
  private void initBilling() {
    mBillingManager = new BillingManager(this, mPrefs, this);
    mBillingManager.initBillingClient();
  }

  /**
   * The picked image goes through the same mLiveEventScreen path as other navigation, so
   * onScreenEvent opens the crop screen with the uri string under "uri_image".
   */
  private void onImagePicked(Uri uri) {
    if (uri != null) {
      Bundle bundle = new Bundle();
      bundle.putString("uri_image", uri.toString());
      ((MainViewModel) viewModel).mLiveEventScreen.postValue(new ScreenEvent(R.id.cropFragment, bundle));
    }
  }

  /**
   * Default animations are applied only when the event carries neither NavOptions nor navigator
   * extras. For example, a bundle with "ads_has_showed" = true fades the new screen in; any other
   * bundle, or none, slides it in from the top.
   */
  private void onScreenEvent(Object data) {

    if (data instanceof ScreenEvent) {
      Timber.d("observerEvent Main");
      ScreenEvent event = (ScreenEvent) data;
      NavOptions navOptions = event.getNavOptions();
      if (event.getNavOptions() == null && event.getExtras() == null) navOptions =
          (event.getBundle() != null && event.getBundle().getBoolean("ads_has_showed")
              ? new NavOptions.Builder().setEnterAnim(android.R.anim.fade_in)
                  .setExitAnim(android.R.anim.fade_out)
                  .setPopEnterAnim(android.R.anim.fade_in)
                  .setPopExitAnim(R.anim.slide_out_top)
              : new NavOptions.Builder()
                  .setEnterAnim(R.anim.slide_in_top)
                  .setExitAnim(android.R.anim.fade_out)
                  .setPopEnterAnim(android.R.anim.fade_in)
                  .setPopExitAnim(R.anim.slide_out_top)).build();

      // Opening the theme editor starts a fresh EditThemeModel keyed by the current time in
      // milliseconds and clears the previous background bitmap and crop event, so the editor never
      // shows leftovers from an earlier theme.
      if (event.getIdScreen() == R.id.createThemeFragment) {
        ((MainViewModel) viewModel).mLiveDataEditTheme.setValue(
            new EditThemeModel(String.valueOf(Calendar.getInstance().getTimeInMillis()), 1));
        ((MainViewModel) viewModel).mLiveDataBmBgKeyboard.setValue(null);
        ((MainViewModel) viewModel).mLiveEventCropBg.setValue(null);
      }
      mNavController.navigate(
          event.getIdScreen(), event.getBundle(), navOptions, event.getExtras());
    }
  }

  private void observerEvent() {

    ((MainViewModel) viewModel).mLiveEventScreen.observe(this, this::onScreenEvent);
    ((MainViewModel) viewModel).mLiveDataRemoveAds.observe(this, this::onRemoveAdsChanged);
    ((MainViewModel) viewModel).mLiveEventInternetConnection.observe(this, this::onInternetConnectionChanged);
  }

  /**
   * Only a true value changes the flag; false or null never turns ads back on here.
   */
  private void onRemoveAdsChanged(Boolean aBoolean) {
    if (aBoolean != null && aBoolean) {
      Timber.d("observer mLiveDataRemoveAds");
      isRemoveAds = true;
    }
  }

  /**
   * Billing reconnects only when connectivity comes back, the manager exists, it is not ready, and
   * its firstConnection flag is false.
   */
  private void onInternetConnectionChanged(Boolean aBoolean) {
    if (aBoolean != null && aBoolean) {
      if (mBillingManager != null && !mBillingManager.isBillingReady())
        if (!mBillingManager.firstConnection) mBillingManager.startConnection();
    }
  }

  /**
   * A URL containing "screen_open" is treated as a deep link whose query value must parse as an
   * integer; anything else is treated as an update notice for the dialog.
   */
  private void showDialogPushNoti() {
    if (dataFromPushNoti.getUrl() != null && dataFromPushNoti.getUrl().contains("screen_open")) {
      int screenId =
          Integer.parseInt(Uri.parse(dataFromPushNoti.getUrl()).getQueryParameter("screen_open"));
      // Screen id 1 posts nothing. Any other id is mapped and posted as a type-39 message, which
      // onMessageReceived turns into a start-screen change.
      if (screenId != 1) EventBus.getDefault().post(new MessageEvent(39, CommonUtil.getScreenIdFromNoti(screenId)));
    } else {
      // The dialog is only prepared here; it is displayed later through showNotiDialog, which a
      // type-39 message with action -1 triggers.
      if (dialogNotiUpdate == null)
        dialogNotiUpdate = new NotiUpdateDialog(this, mPrefs, dataFromPushNoti);
      else dialogNotiUpdate.setNotification(dataFromPushNoti);
    }
  }

  private void showNotiDialog() {
    if (dialogNotiUpdate != null && !dialogNotiUpdate.isShowing())
      dialogNotiUpdate.show();
  }

  /**
   * The bottom system inset becomes bottom padding once, the first time a non-zero top inset
   * arrives. For example, top 24 and bottom 48 give 48 px of bottom padding and store 24 as
   * statusBarHeight; later inset changes are ignored.
   */
  private WindowInsets applyPaddingFromInsets(View v, WindowInsets insets) {
    Timber.d("onApplyWindowInsets " + insets.getSystemWindowInsetTop() + "///");
    int statusBarHeight = insets.getSystemWindowInsetTop();
    if (statusBarHeight > 0 && !isSetupPaddingBottom) {
      MainActivity.this.statusBarHeight = statusBarHeight;
      v.setPadding(
          v.getPaddingLeft(),
          v.getPaddingTop(),
          v.getPaddingRight(),
          insets.getSystemWindowInsetBottom());
      isSetupPaddingBottom = true;
    }
    return insets;
  }

  /**
   * Each destination change logs a "screen" analytics event and re-enables touch, so any touch
   * lock set during a transition is lifted on arrival.
   */
  private void onNavDestinationChanged(
      NavController navController, NavDestination navDestination, Bundle bundle) {
    FirebaseAnalytics.getInstance(App.getInstance())
        .logEvent("screen", App.getInstance().createBundleAnalytic());
    changeEnableTouch(true);
    CommonUtil.onScreenChanged(this);
  }

  /**
   * Pops back to screenId without removing it, leaving that screen on top.
   */
  public void backToScreen(int screenId) {
    mNavController.popBackStack(screenId, false);
  }

  /**
   * Inflated once and reused, so each start-destination change edits the same graph object.
   */
  private NavGraph graph;

  /**
   * setGraph rebuilds the back stack with idFragment as its only entry and the bundle as its start
   * arguments, so earlier screens cannot be reached with back.
   */
  public void changeStartScreen(int idFragment, Bundle bundle) {
    if (graph == null) graph = mNavController.getNavInflater().inflate(R.navigation.main_nav);
    graph.setStartDestination(idFragment);
    if (idFragment == R.id.createThemeFragment) {
      ((MainViewModel) viewModel).mLiveDataEditTheme.setValue(
          new EditThemeModel(String.valueOf(Calendar.getInstance().getTimeInMillis()), 1));
      ((MainViewModel) viewModel).mLiveDataBmBgKeyboard.setValue(null);
      ((MainViewModel) viewModel).mLiveEventCropBg.setValue(null);
    }
    mNavController.setGraph(graph, bundle);
  }

  /**
   * Explicit cases pick a dedicated start screen. Any other id, including the default 11, opens
   * fragmentHome and passes the id under "param_screen_navigation". For example, 11 gives
   * fragmentHome with the parameter 11, and 9 gives keyboardLayoutFragment with no arguments.
   */
  public void changeStartScreenById(int idFragment) {
    switch (idFragment) {
      default:
        Timber.d("changeStartScreenById %s", idFragment);
        Bundle bundle = new Bundle();
        bundle.putInt("param_screen_navigation", idFragment);
        changeStartScreen(R.id.fragmentHome, bundle);
        break;
      case 8:
        changeStartScreen(R.id.languageFragment, null);
        break;
      case 9:
        changeStartScreen(R.id.keyboardLayoutFragment, null);
        break;
      case 10:
        changeStartScreen(R.id.customInputMethodSettingsFragment, null);
        break;
      case 17:
        changeStartScreen(R.id.premiumFragment, null);
        break;
      case 5:
        changeStartScreen(R.id.createThemeFragment, null);
        break;
    }
  }

  /**
   * True when the nav host's child fragment manager still has back-stack entries or the current
   * screen is home; onBackPressed uses it to decide whether the default back handling is enough.
   */
  public boolean checkBackToHome() {
    return navHostFragment.getChildFragmentManager().getBackStackEntryCount() > 0
        || getCurrentInNavGraph() == R.id.fragmentHome;
  }

  /**
   * False until changeStartScreen has inflated the graph.
   */
  public boolean checkIsStartDes(int id) {
    return graph != null
        && graph.getStartDestination() == id
        && graph.getStartDestination() == id;
  }

  /**
   * When another keyboard is active, the splash flow restarts in a cleared task with
   * "reChooseKeyboard" set, and this activity finishes.
   */
  @Override
  public void checkKeyboardCurrent() {
    isCurrentIme = UncachedInputMethodManagerUtils.isThisImeCurrent(this, mImm);
    if (!isCurrentIme) {
      Intent startActivity = new Intent(this, SplashActivity.class);
      startActivity.putExtra("reChooseKeyboard", true);
      startActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
          Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(startActivity);
      finish();
    }
  }

  /**
   * Pairs with the fade-in in onCreate so that entering and leaving this activity both fade.
   */
  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  /**
   * A destination without a label yields the string "null"; no destination at all yields an empty
   * string.
   */
  public String getCurrentDestInNavGraph() {
    NavDestination navDestination = mNavController.getCurrentDestination();
    if (navDestination != null)
      return String.valueOf(navDestination.getLabel());
    return "";
  }

  /**
   * Returns -1 when there is no current destination, which matches no screen id in the comparisons
   * below.
   */
  public int getCurrentInNavGraph() {
    NavDestination navDestination = mNavController.getCurrentDestination();
    if (navDestination != null)
      return navDestination.getId();
    return -1;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  public Class<MainViewModel> getViewModel() {
    return MainViewModel.class;
  }

  /**
   * Unlike loadAdsByScreen, this checks only isRemoveAds, not consent.
   */
  public void initAdsWithScreen(
      int idScreen, String keyPrefAdsId, String adsUnitId, boolean check) {
    if (isRemoveAds) return;
    Timber.d("initAdsWithScreen %s: keyPrefAdsId: %s", idScreen, keyPrefAdsId);
    mNativeAdsManager.createAdsForScreen(idScreen, keyPrefAdsId, adsUnitId, check);
  }

  /**
   * Full-screen ads load only after consent has been checked.
   */
  public void loadAdFull() {
    if (isRemoveAds) return;
    if (App.getInstance().isCheckedConsent) fullScreenAdsManager.initAds();
  }

  public void loadAdsByScreen(
      int idScreen, boolean resetAds, FrameLayout layoutContentAds, UnifiedNativeAdView adview) {
    if (isRemoveAds) return;
    if (App.getInstance().isCheckedConsent) {
      Timber.d("loadAdsByScreen %s: ", idScreen);
      mNativeAdsManager.refreshAdMobNative(idScreen, resetAds, layoutContentAds, adview);
    }
  }

  /**
   * At home, the first back press per activity instance may open a review prompt instead of
   * exiting. Elsewhere, a screen with nothing to go back to is reset to home through
   * changeStartScreenById(11), except the theme editor, which keeps the default behaviour.
   */
  @Override
  public void onBackPressed() {
    if (getCurrentInNavGraph() == R.id.fragmentHome)
      if (!hasCheckReview) {
        hasCheckReview = true;
        if (!checkShowReview()) super.onBackPressed();
      } else super.onBackPressed();
    else if (checkBackToHome()) super.onBackPressed();
    else {
      if (getCurrentInNavGraph() != R.id.createThemeFragment)
        changeStartScreenById(11);
      else super.onBackPressed();
    }
  }

  /**
   * The success flag is ignored; only the second flag decides the ad state, and it is published
   * for observers.
   */
  @Override
  public void onConnectionFinish(boolean success, boolean aBoolean) {
    this.isRemoveAds = aBoolean;
    ((MainViewModel) viewModel).mLiveDataRemoveAds.postValue(isRemoveAds);
  }

  /**
   * The transition is set before super.onCreate. The connectivity post is kept by LiveData, so the
   * observer attached later in setupData still receives it and can restart billing.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    overridePendingTransition(android.R.anim.fade_in, 0);
    changeViewFull(false);
    super.onCreate(savedInstanceState);
    ((MainViewModel) viewModel).mLiveEventInternetConnection.postValue(App.getInstance().isInternetConnected);
  }

  /**
   * Undoes setupView and setupData: ends billing, releases both ad managers and unregisters from
   * EventBus, since the instance was registered in setupView.
   */
  @Override
  protected void onDestroy() {
    if (mBillingManager != null) mBillingManager.endConnection();
    if (fullScreenAdsManager != null) fullScreenAdsManager.destroy();
    if (mNativeAdsManager != null) mNativeAdsManager.releaseAll();
    dialogNotiUpdate = null;
    keyboardHeightProvider.l(this);
    EventBus.getDefault().unregister(this);
    ((ActivityMainBinding) binding).getRoot().clearFocus();
    super.onDestroy();
  }

  @Override
  public void onHeightChanged(int height) {
    ((MainViewModel) viewModel).mLiveEventKeyboardShow.postValue(height);
  }

  /**
   * Delivered on the main thread, so the handlers can touch views and call setValue directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageReceived(MessageEvent event) {
    switch (event.getType()) {
      case 34:
        loadAdFull();
        break;
      case 35:
        if(mConsentManager != null) mConsentManager.checkConsent();
        break;
        case 36:
        if (!isFinishing()) {
          Timber.d("onMessageReceived EVENT_HIDE_LOADING_ADS");
          ((ActivityMainBinding) binding).layoutLoadingAds.setVisibility(View.GONE);
        }
        break;
      // Action -1 shows the prepared notification dialog after 1000 ms; any other action is
      // treated as a screen id for changeStartScreenById.
      case 39:
        if (!isFinishing()) {
          final int action = event.getExtraAction();
          if (action == -1) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(this::showNotiDialog, 1000);
          } else changeStartScreenById(action);
        }
        break;
      // Any extra action other than -1 means connected; the posted value drives
      // onInternetConnectionChanged.
      case 27:
        int action = event.getExtraAction();
        ((MainViewModel) viewModel).mLiveEventInternetConnection.postValue(action != -1);
        break;
      // Only extra action 1 is handled. It hides the loading overlay and resumes the screen stored
      // in mLiveEventScreenAfterAds, then resets that value to -1 so the same destination is not
      // replayed. The "ads_has_showed" flag lets onScreenEvent choose the fade animation.
      case 3:
        final int actionScreen = event.getExtraAction();
        Timber.d(
            "onMessageReceived main nextScreen"
                + ((MainViewModel) viewModel).mLiveEventScreenAfterAds.getValue()
                + "//// action: "
                + actionScreen);
        if(actionScreen == 1) {
          ((ActivityMainBinding) binding).layoutLoadingAds.setVisibility(View.GONE);
          if (((MainViewModel) viewModel).mLiveEventScreenAfterAds.getValue() != null) {
            switch (((MainViewModel) viewModel).mLiveEventScreenAfterAds.getValue()) {
              default:
              case -1:
                break;
              case 1:
                onBackPressed();
                break;

              case 4:
                Bundle bundleTheme = new Bundle();
                bundleTheme.putBoolean("ads_has_showed", event.isExtraBoolean());
                ThemeObject themeObject = ((MainViewModel) viewModel).mLiveDataSelectedTheme.getValue();
                if (themeObject != null) {
                  String name = themeObject.getName();
                  // The theme name is cut to its first 30 characters before it becomes part of the
                  // analytics event name.
                  if (name.length() >= 30) name = name.substring(0, 30);
                  FirebaseAnalytics.getInstance(App.getInstance())
                      .logEvent("ClickTheme_" + name, new Bundle());
                }
                ((MainViewModel) viewModel).mLiveEventScreen.setValue(
                    new ScreenEvent(R.id.detailThemeFragment, bundleTheme));
                break;

              case 7:
                Bundle bundleFont = new Bundle();
                bundleFont.putBoolean("ads_has_showed", event.isExtraBoolean());
                ((MainViewModel) viewModel).mLiveEventScreen.setValue(
                    new ScreenEvent(R.id.fontKeyboardFragment, bundleFont));
                break;

              case 6:
                Bundle bundleSound = new Bundle();
                bundleSound.putBoolean("ads_has_showed", event.isExtraBoolean());
                ((MainViewModel) viewModel).mLiveEventScreen.setValue(
                    new ScreenEvent(R.id.soundFragment, bundleSound));
                break;
            }
            ((MainViewModel) viewModel).mLiveEventScreenAfterAds.setValue(-1);
          }
        }
        break;
      // Logs the native-ad click under the name of the current screen.
      case 41:
        FirebaseAnalytics.getInstance(App.getInstance())
            .logEvent("Click_NativeAds" + CommonUtil.getScreenName(getCurrentInNavGraph()), null);
        break;
    }
  }

  /**
   * Each SKU is logged, then the full list is posted for observers.
   */
  @Override
  public void onPurchaseAvailable(List<SkuDetails> purchasesList) {
    for (SkuDetails purchase : purchasesList) {
      Timber.d("purchases avaiable %s ", purchase.getSku());
    }

    ((MainViewModel) viewModel).mLiveDataSkuDetails.postValue(purchasesList);
  }

  public void onPurchaseFailed(com.android.billingclient.api.BillingResult billingResult, List<Purchase> purchasesList) {
    showToastError(getString(R.string.premium_billing_error));
  }

  public void onPurchaseSuccess(com.android.billingclient.api.BillingResult billingResult, List<Purchase> purchasesList) {
  }

  @Override
  protected void onResume() {
    super.onResume();
    changeEnableTouch(true);
    if (((MainViewModel) viewModel).listSettingItem.getValue() == null
        || ((MainViewModel) viewModel).listSettingItem.getValue().size() == 0) ((MainViewModel) viewModel).addListSettingItem(this);
  }

  /**
   * Only true is written to preferences, so a false result never clears a stored "is_remove_ads".
   */
  @Override
  public void onUpdateRemoveAdsPurchase(boolean isRemoveAds) {
    this.isRemoveAds = isRemoveAds;
    ((MainViewModel) viewModel).mLiveDataRemoveAds.postValue(isRemoveAds);
    if (isRemoveAds) {
      mPrefs.edit().putBoolean("is_remove_ads", true).apply();
      showToastError(getString(R.string.premium_remove_ads_success));
    }
  }

  /**
   * currentColor must be a hex string without the leading "#"; Color.parseColor throws
   * IllegalArgumentException for anything it cannot parse. Cancel dismisses the dialog, so
   * dismissListener runs on both accept and cancel paths.
   */
  public void pickColor(
      String currentColor,
      boolean isShowAlpha,
      com.flask.colorpicker.j.a_2 onColorSelectedListener,
      DialogInterface.OnDismissListener dismissListener) {
    com.flask.colorpicker.j.b_2 dialogColorPicker =
        com.flask.colorpicker.j.b_2.s(MainActivity.this);
    dialogColorPicker.n("Choose color");
    dialogColorPicker.h(Color.parseColor("#" + currentColor));
    dialogColorPicker.o(isShowAlpha);
    dialogColorPicker.r(ColorPickerView.c_2.FLOWER);
    dialogColorPicker.d(16);
    dialogColorPicker.m("Accept", onColorSelectedListener);
    dialogColorPicker.l("Cancel", (dialog, which) -> dialog.dismiss());

    Dialog dialog = dialogColorPicker.c();
    dialog.setOnDismissListener(dismissListener);
    dialog.show();
  }

  public void pickerImage() {
    mGetContentImage.launch("image/*");
  }

  /**
   * If billing is not connected yet, only a toast appears and no purchase flow starts.
   */
  public void purchaseBilling(int productId, SkuDetails skuDetails) {
    if (mBillingManager.isBillingReady()) mBillingManager.launchPurchaseFlow(productId, skuDetails);
    else Toast.makeText(this, getString(R.string.premium_billing_not_avaiable), Toast.LENGTH_SHORT)
        .show();
  }

  /**
   * Gated like loadAdsByScreen, so screens whose ads were never loaded under these conditions are
   * not cleared either.
   */
  public void removeAdsResourceByScreen(int idScreen) {
    if (isRemoveAds) return;
    if (App.getInstance().isCheckedConsent) {
      Timber.d("destroyAdsBySCreen %s: ", idScreen);
      mNativeAdsManager.clearScreenAds(idScreen);
    }
  }

  @Override
  public void setupData() {
    if (!isCurrentIme) return;

    // check neu co noti truyen vao
    if (getIntent() != null && getIntent().getParcelableExtra("noti_content") != null) {
      Timber.d("checkPushData");
      DataFromPushNoti data = getIntent().getParcelableExtra("noti_content");
      // A payload with type -1 is ignored, leaving dataFromPushNoti null so no notification
      // handling runs.
      if (data.getType() != -1) this.dataFromPushNoti = data;
    }

    observerEvent();
    observerData();

    App.getInstance()
        .mRemoteConfigManager
        .fetchRemoteConfig();
    initBilling();
    loadAdFull();
    // Runs after the observers are attached, so the navigation this triggers is observed.
    if (dataFromPushNoti != null) showDialogPushNoti();
  }

  private void observerData() {

  }

  @Override
  public void setupView(Bundle savedInstanceState) {

    // The nav controller must exist before changeStartScreenById runs further down.
    navHostFragment =
        (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    mNavController = navHostFragment.getNavController();

    ((ActivityMainBinding) binding).navHostFragment.setOnApplyWindowInsetsListener(
        (v, insets) -> onWindowInsetsApplied(v, insets));

    ((MainViewModel) viewModel).mLiveDataRemoveAds.setValue(isRemoveAds);
    ((MainViewModel) viewModel).mLiveEventScreenAfterAds.setValue(-1);
    EventBus.getDefault().register(MainActivity.this);
    fullScreenAdsManager = new FullScreenAdsManager(this);
    mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    keyboardHeightProvider.a(this);

    mNavController.addOnDestinationChangedListener(
        (navController, navDestination, bundle) -> onNavDestinationChanged(navController, navDestination, bundle));

    // Only when this keyboard is current is the start screen chosen from the intent, with 11 as
    // the default, which resolves to home.
    isCurrentIme = UncachedInputMethodManagerUtils.isThisImeCurrent(this, mImm);
    if (isCurrentIme)
      changeStartScreenById(
          getIntent().getIntExtra("param_screen_navigation", 11));
    // Created last, so native-ad calls made before this point would find no manager.
    mNativeAdsManager = new NativeAdsManager(this);
  }

  /**
   * The ad is skipped, and createEvent(1, false) is posted instead, when ads are removed; when
   * installed from Google Play and the interval has not elapsed; or when installed elsewhere with
   * forceShow false and the interval not elapsed. Otherwise the loading overlay appears and the ad
   * is shown 300 ms later. For example, a Play install with forceShow true inside the interval
   * still skips the ad.
   */
  public void showAdFull(boolean forceShow) {
    if (fullScreenAdsManager == null) return;

    if (isRemoveAds) EventBus.getDefault().post(fullScreenAdsManager.createEvent(1, false));
    else {
      boolean intervalElapsed = fullScreenAdsManager.isIntervalElapsed();

      if (App.getInstance().installFromGooglePlay && !intervalElapsed)
        EventBus.getDefault().post(fullScreenAdsManager.createEvent(1, false));
      else if (!App.getInstance().installFromGooglePlay && !forceShow && !intervalElapsed)
        EventBus.getDefault().post(fullScreenAdsManager.createEvent(1, false));
      else {
        ((ActivityMainBinding) binding).layoutLoadingAds.setVisibility(View.VISIBLE);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
          showFullScreenAds(forceShow);
        }, 300);
      }
    }
  }

  /**
   * Public entry used by the insets listener set in setupView; it delegates to
   * applyPaddingFromInsets.
   */
  public WindowInsets onWindowInsetsApplied(View v, WindowInsets insets) {
    return applyPaddingFromInsets(v, insets);
  }
}
