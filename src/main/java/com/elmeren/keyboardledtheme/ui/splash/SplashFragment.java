/*
 * Runs the splash step, listening on the default EventBus for as long as its view lives. It asks
 * the app to show its open-app ad, or skips the ad when the keyboard is being re-chosen. Once the
 * ad flow is done it goes, at most once, to MainActivity or to the welcome step.
 */
package com.elmeren.keyboardledtheme.ui.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.fragment.NavHostFragment;

import com.android.inputmethod.databinding.FragmentSplashBinding;
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;

import dagger.hilt.internal.UnsafeCasts;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The logo while the app-open ad is offered (event 30 loaded, 31 showing, 29 done or none); then
 * MainActivity when this keyboard is enabled and current, else the welcome steps.
 */
public class SplashFragment extends BaseBindingFragment<FragmentSplashBinding, SplashViewModel> {
    SharedPreferences mPrefs;
    /**
     * Set on the first openNextScreen call so later events cannot navigate twice.
     */
    private boolean isNextScreen;

    @Override
    protected void injectMembers(Object component) {
        ((SplashFragmentComponent) component).injectSplashFragment(UnsafeCasts.<SplashFragment>unsafeCast(this));
    }

    @Override
    protected Class<SplashViewModel> getViewModel() {
        return SplashViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Posting runs the check after this callback returns rather than during view creation.
        if (((SplashActivity) requireActivity()).isReChooseKeyboard()) view.post(this::openNextScreen);
        else App.getInstance().showAdsOpenApp(requireActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // Event 30 tries the ad again now that it is loaded; 31 needs no action here.
        if (event.getType() == 30) {
            App.getInstance().showAdsOpenApp(requireActivity());
        } else if (event.getType() == 29) {
            binding.getRoot().post(this::openNextScreen);
        }
    }

    private void openNextScreen() {
        // isAdded guards posts that run after the fragment has left its activity, where
        // requireContext would throw.
        if (isNextScreen || !isAdded()) return;
        isNextScreen = true;
        Context context = requireContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both enabled and current are needed; a keyboard that is enabled but not current still
        // goes through the welcome step.
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(context, imm)
                && UncachedInputMethodManagerUtils.isThisImeCurrent(context, imm)) {
            ((SplashActivity) requireActivity()).openMainActivity();
        } else {
            NavHostFragment.findNavController(this).navigate(R.id.action_splashFragment_to_welcomeFragment);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering with the view keeps events from reaching a fragment whose binding is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
