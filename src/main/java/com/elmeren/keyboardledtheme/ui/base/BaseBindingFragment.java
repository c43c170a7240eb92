/*
 * Sets up each screen in a fixed order. onCreate fetches MainViewModel and the screen's view
 * model, and onCreateView inflates the data-bound layout. onViewCreated then pads the view for
 * window insets, watches the ad-removal flag, and hands off to onCreatedView. The class also
 * carries the last-known internet state and a tap debounce.
 */
package com.elmeren.keyboardledtheme.ui.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elmeren.keyboardledtheme.ui.main.MainViewModel;

/**
 * A screen bound to its layout, with its own view model and the activity's MainViewModel, which
 * MainActivity and every screen share.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {
    public B binding;
    public VM viewModel;
    public MainViewModel mainViewModel;
    public View viewAds;
    public boolean isRemoveAds;
    /**
     * Assumed to be connected until MainViewModel has posted a value.
     */
    public boolean isInternetConnected = true;
    /**
     * Zero means no tap has been accepted yet.
     */
    private long lastClickTime;

    protected abstract Class<VM> getViewModel();

    public abstract int getLayoutId();

    protected abstract void onCreatedView(View view, Bundle savedInstanceState);

    /**
     * MainViewModel lives with the activity; other view models with this screen.
     */
    protected ViewModelStoreOwner getViewModelOwner() {
        // When getViewModel is MainViewModel.class, viewModel and mainViewModel are the same
        // instance, since both come from the activity's store under the same class.
        return getViewModel() == MainViewModel.class ? requireActivity() : this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // getViewModelOwner is called here, before any view exists, so an override must not depend
        // on the view.
        viewModel = new ViewModelProvider(getViewModelOwner()).get(getViewModel());
        Boolean connected = mainViewModel.mLiveEventInternetConnection.getValue();
        if (connected != null) isInternetConnected = connected;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Uses the view lifecycle owner rather than the fragment, so bound LiveData stops updating
        // once the view is destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The padding is captured once, before the listener is set, so each inset dispatch adds to
        // the original padding rather than to the already padded value. For example, top padding
        // 16 with a status bar inset of 24 gives 40 on every pass, not 64 on the second.
        int top = view.getPaddingTop(), bottom = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(v.getPaddingLeft(), top + (needInsetTop() ? insets.getSystemWindowInsetTop() : 0),
                    v.getPaddingRight(), bottom + (needInsetBottom() ? insets.getSystemWindowInsetBottom() : 0));
            // Returning the insets unconsumed lets child views receive them as well.
            return insets;
        });
        mainViewModel.mLiveDataRemoveAds.observe(getViewLifecycleOwner(), removeAds -> {
            // Null-checked because the boxed value may be unset. Only true triggers the callback,
            // and a later false never undoes it.
            if (removeAds != null && removeAds) processRemoveAds();
        });
        onCreatedView(view, savedInstanceState);
    }

    /**
     * Called once ads are removed; screens hide their ad views and call super.
     */
    public void processRemoveAds() {
        isRemoveAds = true;
    }

    public boolean needInsetTop() {
        return true;
    }

    public boolean needInsetBottom() {
        return true;
    }

    /**
     * A screen that animates its own entry answers true.
     */
    public boolean hasCustomTransition() {
        return false;
    }

    /**
     * False for a second tap within half a second of the last accepted one.
     */
    protected boolean checkDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // For example, after a tap is accepted at 1000 ms, a tap at 1300 returns false and leaves
        // lastClickTime at 1000, so a tap at 1600 is accepted. elapsedRealtime does not jump when
        // the wall clock is changed.
        if (lastClickTime > 0 && now - lastClickTime < 500) return false;
        lastClickTime = now;
        return true;
    }

    protected void showToastError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
