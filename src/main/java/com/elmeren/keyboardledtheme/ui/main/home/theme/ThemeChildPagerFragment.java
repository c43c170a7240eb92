/*
 * Shows one type of keyboard theme in a two-column grid, with an optional native ad row at
 * positionAdsItem, and pages in more items from MainViewModel as the user scrolls. onCreatedView
 * builds the pagination object, the ad view and the RecyclerView, then observes the view model.
 * loadData requests a page, and the result comes back through the LiveData observer into
 * onThemeListLoaded. The loading, isNoDataRemain and needToReloadMore flags are shared by the
 * scroll listener, EventBus events 37 and 38, and connectivity changes, which together decide when
 * another page may be requested. The EventBus registration made for each view is undone in
 * onDestroyView.
 */
package com.elmeren.keyboardledtheme.ui.main.home.theme;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.databinding.FragmentPagerThemeChildBinding;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.PaginationObj;
import com.elmeren.keyboardledtheme.common.models.ThemeObject;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.common.models.events.ScreenEvent;
import com.elmeren.keyboardledtheme.ui.adapter.ItemsThemeAdapter;
import com.elmeren.keyboardledtheme.ui.base.BaseActivity;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThemeChildPagerFragment extends ThemeChildBaseFragment implements ItemsThemeAdapter.OnItemClickListener {
    /**
     * Offset of the next page, passed to paginationObj.setLimit in loadData. loadMoreItems sets it
     * to a multiple of 20, and reloadWhenInternetConnected resets it to 0.
     */
    int limitData = 0;
    public PaginationObj paginationObj;
    /**
     * Number of rows left below the last visible one at which processLoadMore requests the next
     * page.
     */
    private final int visibleThreshold = 10;
    protected SharedPreferences mPrefs;
    /**
     * True from loadData until a list arrives or event 37 or 38 clears it, so only one page
     * request is in flight at a time.
     */
    public boolean loading = false;

    public int typeTheme;
    Parcelable recyclerViewState;
    List<ThemeObject> listTheme = new ArrayList<>();
    /**
     * isNoDataRemain is set by event 37 and blocks further paging until
     * reloadWhenInternetConnected clears it.
     */
    public boolean isLoadMore = false, isNoDataRemain = false;
    /**
     * Adapter index of the ad row, or -1 when the type has no ad or the ad was removed.
     */
    protected int positionAdsItem = -1;
    public ItemsThemeAdapter itemsThemeAdapter;

    private String idAds = "", keyPrefAdsId = "";
    /**
     * Set by event 34 and consumed by the next loadAdsNative, so a forced ad reload applies to
     * exactly one load.
     */
    private boolean forceReloadAds = false;

    /**
     * Written by the scroll listener and read by processLoadMore.
     */
    private int lastVisibleItem, totalItemCount;

    /**
     * loadDataFirstTime keeps connectivity changes from acting before the first load.
     * needToReloadMore records that a page was missed while offline.
     */
    private boolean loadDataFirstTime = false, needToReloadMore = false;

    /**
     * The arguments are read back in onCreate, so the fragment is meant to be built through this
     * method rather than the bare constructor.
     */
    public static ThemeChildPagerFragment newInstance(int typeTheme, int pos) {
        Bundle args = new Bundle();
        args.putInt("typeTheme", typeTheme);
        args.putInt("positionAdsItem", pos);
        ThemeChildPagerFragment fragment = new ThemeChildPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced without a null check, which relies on newInstance having
        // supplied the Bundle.
        positionAdsItem = getArguments().getInt("positionAdsItem");
        typeTheme = getArguments().getInt("typeTheme");
    }

    @Override
    protected Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_theme_child;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        // A list that survives a destroyed view is kept, along with its offset. Only an empty list
        // restarts paging from 0.
        if (listTheme.size() == 0) {
            limitData = 0;
        }
        isLoadMore = false;
        loading = false;
        if (isRemoveAds) {
            processRemoveAds();
        }

        // Only types with an ad slot look up their ad id. That id and its preference key feed
        // initAdsWithScreen here and again in reloadWhenInternetConnected.
        if (positionAdsItem >= 0) {
            getIdAdsWithTypeTheme(typeTheme);
            ((MainActivity) requireActivity()).initAdsWithScreen(typeThemeToScreen(), keyPrefAdsId, idAds, true);
        }

        // Registered for each created view and unregistered in onDestroyView, so the two must stay
        // paired.
        EventBus.getDefault().register(this);
        Timber.d("positionAdsItem" + positionAdsItem + " //// " + typeTheme);
        // The pagination object must exist before setupRcv and setupData run, because loadData and
        // the scroll path use it.
        paginationObj = new PaginationObj(limitData, CommonUtil.getCategoryByType(typeTheme), typeTheme == 1 ? 1 : 0);
        inflateAdMobNativeView();
        // setupRcv must come before setupData, because the LiveData observers call
        // itemsThemeAdapter as soon as they receive a value.
        setupRcv();
        setupData();
    }

    /**
     * The parameter is a theme type, not a position. Each type reads its ad id from mPrefs under
     * its own key, falling back to a string resource. A type with no case leaves keyPrefAdsId and
     * idAds unchanged. mPrefs must already be injected.
     */
    public void getIdAdsWithTypeTheme(int position) {
        switch (position) {
            case 1:
                keyPrefAdsId = "admob_ads_native_id_item_theme_hot";
                idAds = mPrefs.getString(keyPrefAdsId, this.getResources().getString(R.string.admob_native_id_item_theme_hot));
                break;
            case 2:
                keyPrefAdsId = "admob_ads_native_id_item_theme_led";
                idAds = mPrefs.getString(keyPrefAdsId, this.getResources().getString(R.string.admob_native_id_item_theme_led));
                break;
            case 4:
                keyPrefAdsId = "admob_ads_native_id_item_theme_color";
                idAds = mPrefs.getString(keyPrefAdsId, this.getResources().getString(R.string.admob_native_id_item_theme_color));
                break;
            case 5:
                keyPrefAdsId = "admob_ads_native_id_item_theme_wallpaper";
                idAds = mPrefs.getString(keyPrefAdsId, this.getResources().getString(R.string.admob_native_id_item_theme_wallpaper));
                break;
            case 6:
                keyPrefAdsId = "admob_ads_native_id_item_theme_my_theme";
                idAds = mPrefs.getString(keyPrefAdsId, this.getResources().getString(R.string.admob_native_id_item_theme_my_theme));
                break;
            case 3:
                keyPrefAdsId = "admob_ads_native_id_item_theme_gradient";
                idAds = mPrefs.getString(keyPrefAdsId, this.getResources().getString(R.string.admob_native_id_item_theme_gradient));
                break;
        }
    }

    @Override
    public boolean needInsetTop() {
        return false;
    }

    @Override
    public boolean needInsetBottom() {
        return false;
    }

    /**
     * The spinner is shown only when the list is empty, so later pages use the footer item
     * instead. Type 6, whose ad key is the my_theme one, loads through getListMyTheme without
     * pagination.
     */
    public void loadData() {
        loadDataFirstTime = true;
        if (isInternetConnected) {
            ((FragmentPagerThemeChildBinding) binding).llCheckInternet.setVisibility(View.GONE);
            showLoadingView(listTheme.size() == 0);
        }
        paginationObj.setLimit(limitData);
        loading = true;
        if (typeTheme == 6) {
            mainViewModel.getListMyTheme(typeTheme);
        } else {
            mainViewModel.getListTheme(typeTheme, paginationObj, isLoadMore, positionAdsItem);
        }

    }

    /**
     * Types 6 and 1 never page, so they get no scroll listener.
     */
    public void loadMoreRcl(GridLayoutManager mLayoutManager, RecyclerView recyclerView) {
        if (typeTheme == 6 || typeTheme == 1) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                             @Override
                                             public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                                 super.onScrollStateChanged(recyclerView, newState);
                                             }

                                             @Override
                                             public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                                 super.onScrolled(recyclerView, dx, dy);
                                                 if (!isInternetConnected) {
                                                     return;
                                                 }
                                                 // Only downward scrolls are checked, and only for
                                                 // types whose data is not cached in mPrefs.
                                                 if ((dy > 0) && !CommonUtil.isDataCached(mPrefs, typeTheme)) {
                                                     totalItemCount = ((FragmentPagerThemeChildBinding) binding).rcvTheme.getLayoutManager().getItemCount();
                                                     lastVisibleItem = ((GridLayoutManager) ((FragmentPagerThemeChildBinding) binding).rcvTheme.getLayoutManager()).findLastVisibleItemPosition();
                                                     Timber.d("onScrolled totalItemCount " + totalItemCount + "////lastVisibleItem " + lastVisibleItem + "////loading" + loading);
                                                     processLoadMore();
                                                 }
                                             }
                                         }
        );
    }

    /**
     * This is also called from processWhenConnectionChange after reconnecting, using the positions
     * recorded by the last scroll. For example, with 30 items and the last visible at 20, 30 <= 20
     * + 10 holds and a page is requested.
     */
    public void processLoadMore() {
        if (typeTheme == 6 || typeTheme == 1) {
            return;
        }
        Timber.d("processLoadMore totalItemCount " + totalItemCount + "////lastVisibleItem " + lastVisibleItem + "////loading" + loading);

        if (totalItemCount <= (lastVisibleItem + visibleThreshold)) {
            if (!CommonUtil.isDataCached(mPrefs, typeTheme)) {
                if (!loading && !isNoDataRemain) {
                    // loading is set before the post so that further scroll events arriving before
                    // loadMoreItems runs cannot queue a second request.
                    loading = true;
                    ((FragmentPagerThemeChildBinding) binding).rcvTheme.post(() -> loadMoreItems());
                }
            }
        }
    }


    public void setupRcv() {
        ((FragmentPagerThemeChildBinding) binding).progressBar.setVisibility(View.GONE);
        // Two spans per row. Normal theme cells take one span, so two fit side by side.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = itemsThemeAdapter.getItemViewType(position);
                // view types 1 and 2 take the full row
                if (type == 1 || type == 2) {
                    return 2;
                }
                return 1;
            }
        });
        ((FragmentPagerThemeChildBinding) binding).rcvTheme.setHasFixedSize(true);
        ((FragmentPagerThemeChildBinding) binding).rcvTheme.setLayoutManager(mLayoutManager);
        ((FragmentPagerThemeChildBinding) binding).rcvTheme.setMotionEventSplittingEnabled(false);
        ((FragmentPagerThemeChildBinding) binding).rcvTheme.setItemAnimator(null);
        // The adapter reports each ad container through onAdLayoutReady and each tap through
        // onItemClickRecycleView.
        itemsThemeAdapter = new ItemsThemeAdapter(requireActivity(), typeTheme, mPrefs, (layoutAds, position) -> onAdLayoutReady(layoutAds, position), this::onItemClickRecycleView);
        ((FragmentPagerThemeChildBinding) binding).rcvTheme.setAdapter(itemsThemeAdapter);
        loadMoreRcl(mLayoutManager, ((FragmentPagerThemeChildBinding) binding).rcvTheme);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onItemClickRecycleView(View view, int position) {
        // The scroll position is saved before any check, so refreshAdapterByLastThemeId can
        // restore it when event 22 arrives after the user returns.
        recyclerViewState = ((FragmentPagerThemeChildBinding) binding).rcvTheme.getLayoutManager().onSaveInstanceState();
        if (listTheme.size() == 0) {
            return;
        }
        // Taps are acted on only when checkDoubleClick returns true, and touch is then turned off
        // on the activity.
        if (checkDoubleClick()) {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).changeEnableTouch(false);
            }
            ThemeObject objectSelected = listTheme.get(position);
            // The item whose id is "addTheme" opens the create-theme screen. Any other item is
            // stored as the selected theme and shown after a full-screen ad.
            if (objectSelected.getId().equals("addTheme")) {
                mainViewModel.mLiveEventScreen.postValue(new ScreenEvent(R.id.createThemeFragment, null));
                FirebaseAnalytics.getInstance(App.getInstance()).logEvent("ClickAddTheme_Item", new Bundle());
            } else {
                mainViewModel.mLiveEventScreenAfterAds.setValue(4);
                mainViewModel.mLiveDataSelectedTheme.setValue(objectSelected);
                ((MainActivity) requireActivity()).showAdFull(false);
            }
        }
    }

    /**
     * The adapter's list is cleared before listTheme is handed back, and the saved scroll state is
     * applied once and then dropped.
     */
    public void refreshAdapterByLastThemeId() {
        if (listTheme.size() > 0) {
            itemsThemeAdapter.setObjectThemes(null);
            itemsThemeAdapter.setObjectThemes(listTheme);
            if (recyclerViewState != null) {
                Objects.requireNonNull(((FragmentPagerThemeChildBinding) binding).rcvTheme.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
                recyclerViewState = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume" + typeTheme + " //// ");
        if (isRemoveAds) {
            // The ad row may have been removed while the fragment was paused.
            removeAdsItem();
        }
        if (listTheme.size() == 0) {
            loadData();
        }
    }

    public void setupData() {
        // The observers are tied to the view lifecycle, so they stop at onDestroyView and are
        // added again for the next view.
        mainViewModel.getLiveDataByTypeTheme(typeTheme).observe(getViewLifecycleOwner(), objectThemes -> onThemeListLoaded(objectThemes));
        mainViewModel.liveEventReloadData.observe(getViewLifecycleOwner(), hasLoadData -> onReloadEventReceived(hasLoadData));

        mainViewModel.mLiveEventInternetConnection.observe(getViewLifecycleOwner(), isConnected -> onInternetStateChanged(isConnected));
    }

    /**
     * This computes the offset of the page containing the last real item. The ad row is not
     * counted, and the offset is rounded down to a multiple of 20. For example, 45 items with the
     * ad at 5 gives it = 44, then 43, then 43 / 20 = 2, so the offset is 40. With 21 items and no
     * ad, it = 20 and the offset is 20.
     */
    private void loadMoreItems() {
        setLoadMoreItem(true);
        itemsThemeAdapter.isLoadMore(true);
        int it = listTheme.size() - 1;
        if (it >= positionAdsItem && positionAdsItem != -1) {
            it--;
        }
        int next = it / 20;
        next = next * 20;
        Timber.d("loadMoreRcl category" + paginationObj.getIdCategory() + "next" + next);
        limitData = next;
        isLoadMore = true;
        loadData();
    }

    /**
     * Events are delivered on the main thread, so the handlers can touch views and the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent messageEvent) {

        switch (messageEvent.getType()) {
            // loading the theme list failed
            case 38:
                // Every pager of every type receives this event, so only the one whose type
                // matches the extra action reacts.
                if (messageEvent.getExtraAction() == typeTheme) {
                    Timber.d("EVENT_LOAD_LIST_THEME_ERROR %s isInternetConnected %s", typeTheme, isInternetConnected);
                    loading = false;
                    showLoadingView(false);
                    setLoadMoreItem(false);
                    processWhenConnectionChange(true);
                }
                break;
            // refresh the list state
            case 22:
                refreshAdapterByLastThemeId();
                break;
            // rebind the ads item
            case 34:
                if (listTheme.size() > 0 && isAdded() && positionAdsItem < listTheme.size()) {
                    if (positionAdsItem >= 0) {
                        // This makes the rebind triggered by notifyItemChanged force a fresh ad
                        // load in loadAdsNative.
                        forceReloadAds = true;
                        itemsThemeAdapter.notifyItemChanged(positionAdsItem);
                    }
                }
                break;
            // no more data to load
            case 37:
                // After this event no page is requested until reloadWhenInternetConnected resets
                // isNoDataRemain.
                if (messageEvent.getExtraAction() == typeTheme) {
                    loading = false;
                    showLoadingView(false);
                    setLoadMoreItem(false);
                    isNoDataRemain = true;
                }
                break;
        }
    }


    @Override
    public void processRemoveAds() {
        super.processRemoveAds();
        Timber.d("mLiveDataRemoveAds theme" + typeTheme + " ////positionAdsItem  " + positionAdsItem + "//// isRemoveAds " + isRemoveAds + "//// isResumed " + isResumed());
        // The base handling runs first, then the ad entry is dropped from the list.
        removeAdsItem();
    }

    //removeAds
    public void removeAdsItem() {
        if (positionAdsItem >= 0 && positionAdsItem < listTheme.size()) {
            listTheme.remove(positionAdsItem);
            itemsThemeAdapter.setObjectThemes(listTheme);
            positionAdsItem = -1;
        }
    }

    private void onReloadEventReceived(Object hasLoadData) {
        // A reload is acted on only by the pager that is currently resumed.
        if (hasLoadData != null && (boolean) hasLoadData) {
            if (isResumed()) {
                reloadWhenInternetConnected();
            }
        }
    }

    /**
     * Restarts a non-cached, non-type-6 list from an empty state and offset 0. Setting the
     * LiveData to an empty list first clears both the view model's copy and, through the observer,
     * the grid.
     */
    public void reloadWhenInternetConnected() {
        if (!CommonUtil.isDataCached(mPrefs, typeTheme) && typeTheme != 6) {
            ((FragmentPagerThemeChildBinding) binding).llCheckInternet.setVisibility(View.GONE);
            ((MainActivity) requireActivity()).initAdsWithScreen(typeThemeToScreen(), keyPrefAdsId, idAds, true);
            mainViewModel.getLiveDataByTypeTheme(typeTheme).setValue(new ArrayList<>());
            listTheme.clear();
            itemsThemeAdapter.setObjectThemes(listTheme);
            limitData = 0;
            isNoDataRemain = false;
            loadData();
        }
    }

    /**
     * listTheme becomes the list object held by the LiveData itself, so removeAdsItem and
     * reloadWhenInternetConnected change that object directly. A non-cached list that arrives
     * while offline sets needToReloadMore, so reconnecting resumes paging.
     */
    private void onThemeListLoaded(List objectThemes) {
        Timber.d("setupData" + typeTheme + " //// " + objectThemes.size());
        if (objectThemes != null) {
            listTheme = objectThemes;
        }
        loading = false;
        showLoadingView(false);
        setLoadMoreItem(false);
        if (listTheme.size() > 0) {
            ((FragmentPagerThemeChildBinding) binding).llCheckInternet.setVisibility(View.GONE);
            itemsThemeAdapter.setObjectThemes(listTheme);
            if (!CommonUtil.isDataCached(mPrefs, typeTheme)) {
                if (!isInternetConnected) {
                    needToReloadMore = true;
                }
            }
        } else if (!isInternetConnected && typeTheme != 6) {
            ((FragmentPagerThemeChildBinding) binding).llCheckInternet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only when the last item is the footer placeholder, whose id is "null" and whose
     * category is 0. It toggles that item's spinner together with the adapter's load-more state.
     */
    private void setLoadMoreItem(boolean value) {
        if (listTheme.size() > 0) {
            ThemeObject item = listTheme.get(listTheme.size() - 1);
            if (item.getId().equals("null") && item.getIdCategory() == 0) {
                item.setLoading(value);
                itemsThemeAdapter.isLoadMore(value);
            }
        }
    }


    /**
     * Connectivity changes are ignored for type 6, before the first loadData, while a request is
     * in flight, and when the fragment is not resumed.
     */
    private void onInternetStateChanged(Boolean isConnected) {
        if (isConnected != null) {
            isInternetConnected = isConnected;
            Timber.d("mLiveEventInternetConnection theme" + typeTheme + " ////isInternetConnected  " + isInternetConnected + "//// loadDataFirstTime " + loadDataFirstTime + "//// loading " + loading + "//// isResumed " + isResumed());
            if (typeTheme != 6) {
                if (loadDataFirstTime) {
                    if (!loading && isResumed()) {
                        processWhenConnectionChange(false);
                    }
                }
            }

        }
    }

    /**
     * The true argument comes only from the load-error event and, when connected, just posts
     * snackbar 3. With false and a connection: an empty list reloads, and a filled one resumes
     * paging if a page was missed. Offline: an empty list shows the check-internet view, and a
     * filled one sets needToReloadMore and posts snackbar 1.
     */
    private void processWhenConnectionChange(boolean showSnackMessage) {
        if (isInternetConnected) {
            if (showSnackMessage) {
                if (isResumed()) {
                    mainViewModel.liveEventShowSnackBar.postValue(3);
                }
            } else if (listTheme.size() == 0) {
                ((FragmentPagerThemeChildBinding) binding).llCheckInternet.setVisibility(View.GONE);
                loadData();
            } else {
                Timber.d("processWhenConnectionChange isNoDataRemain " + isNoDataRemain + "////needToReloadMore " + needToReloadMore);
                if (!isNoDataRemain && needToReloadMore) {
                    needToReloadMore = false;
                    processLoadMore();
                }
            }
        } else {
            if (listTheme.size() == 0) {
                ((FragmentPagerThemeChildBinding) binding).llCheckInternet.setVisibility(View.VISIBLE);
            } else {
                needToReloadMore = true;
                mainViewModel.liveEventShowSnackBar.postValue(1);
            }
        }
    }


    @Override
    public void onDestroyView() {
        // The activity is reached before super.onDestroyView, and the ad resources for this screen
        // are released together with the EventBus registration.
        EventBus.getDefault().unregister(this);
        Timber.d("onDestroyView %s", getClass().getName());
        ((MainActivity) requireActivity()).removeAdsResourceByScreen(typeThemeToScreen());
        super.onDestroyView();

    }

    /**
     * Keeps the inflated view in viewAds and rebinds the ad row, so the adapter calls
     * onAdLayoutReady again now that a view exists.
     */
    private void onAdViewInflated(View view, int position, @Nullable ViewGroup rootView) {
        this.viewAds = view;
        if (isAdded() && positionAdsItem < listTheme.size()) {
            itemsThemeAdapter.notifyItemChanged(positionAdsItem);
        }

    }

    /**
     * Does nothing when ads are removed or the type has no ad slot. An already inflated viewAds is
     * reused. Otherwise the layout is inflated off the main thread, with types 1 and 2 using their
     * own layout.
     */
    private void inflateAdMobNativeView() {
        if (isRemoveAds || positionAdsItem < 0) {
            return;
        }

        if (viewAds != null) {
            if (positionAdsItem < listTheme.size()) {
                itemsThemeAdapter.notifyItemChanged(positionAdsItem);
            }
            return;
        }

        new AsyncLayoutInflater(App.getInstance()).inflate((typeTheme == 1 || typeTheme == 2) ? R.layout.ads_admob_native_theme_led_hot : R.layout.ads_admob_native_in_list_theme, null, (view, resid, parent) -> {
            onAdViewInflated(view, resid, parent);
        });
    }

    /**
     * The adapter may report the container before inflation finishes. In that case the call is
     * ignored, and onAdViewInflated triggers another bind later.
     */
    private void onAdLayoutReady(FrameLayout layoutAds, int position) {
        if (viewAds != null) {
            loadAdsNative(layoutAds);
        }
    }

    private void loadAdsNative(FrameLayout parentView) {
        int screen = typeThemeToScreen();
        // The flag is read and cleared before the call, so only this load is forced.
        boolean _forceReloadAds = forceReloadAds;
        forceReloadAds = false;
        ((MainActivity) requireActivity()).loadAdsByScreen(screen, _forceReloadAds, parentView, (UnifiedNativeAdView) viewAds);
    }

    /**
     * Maps the theme type to the screen code used by the activity's ad methods. For example, type
     * 4 gives 15, and types 1 and 6 fall through to 11.
     */
    private int typeThemeToScreen() {
        switch (typeTheme) {
            case 2:
                return 12;
            case 3:
                return 13;
            case 4:
                return 15;
            case 5:
                return 14;
            default:
                return 11;
        }
    }

    public void showLoadingView(boolean isShow) {
        if (isShow) {
            ((FragmentPagerThemeChildBinding) binding).progressBar.setVisibility(View.VISIBLE);
        } else {
            ((FragmentPagerThemeChildBinding) binding).progressBar.setVisibility(View.GONE);
        }
    }


}
