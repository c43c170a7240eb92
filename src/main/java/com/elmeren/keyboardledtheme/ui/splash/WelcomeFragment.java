/*
 * Drives the setup step: the label names the step still to do. The button shows the enable dialog,
 * which opens the input method settings when it hides, or it opens the input method picker once
 * the keyboard is enabled. The state is checked on every resume and every regain of window focus,
 * and the app moves on when the keyboard is enabled and current.
 */
package com.elmeren.keyboardledtheme.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.android.inputmethod.databinding.FragmentWelcomeBinding;
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.listener.ConfirmListener;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.dialog.KeyboardEnableDialog;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The user's part of the setup: enable this keyboard in the system settings (after the personal
 * data notice), then choose it in the input method picker. Once it is enabled and current the app
 * goes on to MainActivity; until then a reminder is scheduled.
 */
public class WelcomeFragment extends BaseBindingFragment<FragmentWelcomeBinding, SplashViewModel> {
    SharedPreferences mPrefs;
    private InputMethodManager mImm;
    /**
     * Window focus comes back when a system dialog such as the input method picker closes, which
     * need not pass through onResume, so this listener catches a choice made there.
     */
    private final ViewTreeObserver.OnWindowFocusChangeListener focusListener = hasFocus -> {
        if (hasFocus) checkKeyboardSelected();
    };

    @Override
    protected void injectMembers(Object component) {
        ((WelcomeFragmentComponent) component).injectWelcomeFragment(UnsafeCasts.<WelcomeFragment>unsafeCast(this));
    }

    @Override
    protected Class<SplashViewModel> getViewModel() {
        return SplashViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welcome;
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        mImm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The loading indicator is hidden, and nothing in this fragment shows it again.
        binding.progressLoadingAds.setVisibility(View.GONE);
        binding.selectKeyboard.setOnClickListener(v -> onSelectKeyboard());
        binding.tvLinkPolicy.setOnClickListener(v -> openPolicy());
        view.getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
        // The reminder is cancelled only in checkKeyboardSelected, once setup is done.
        App.remindSelectKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkKeyboardSelected();
    }

    /**
     * Shows the step left to do, or goes on once this keyboard is enabled and current.
     */
    private void checkKeyboardSelected() {
        // Focus events can arrive while the fragment is not resumed; they are ignored, and the
        // next onResume checks again.
        if (!isResumed()) return;
        boolean enabled = UncachedInputMethodManagerUtils.isThisImeEnabled(requireContext(), mImm);
        if (enabled && UncachedInputMethodManagerUtils.isThisImeCurrent(requireContext(), mImm)) {
            App.cancelRemindSelectKeyboard();
            ((SplashActivity) requireActivity()).openMainActivity();
        } else {
            // Enabled but not current asks the user to choose the keyboard; not enabled asks them
            // to enable it first.
            binding.txtFuncChooseKeyboard.setText(enabled ? R.string.welcome_choose_keyboard : R.string.welcome_enable_keyboard);
        }
    }

    private void onSelectKeyboard() {
        if (!checkDoubleClick()) return;
        if (!UncachedInputMethodManagerUtils.isThisImeEnabled(requireContext(), mImm)) {
            new KeyboardEnableDialog(requireActivity(), new ConfirmListener() {
                @Override
                public void onShow() {
                }

                @Override
                public void onHide() {
                    // Settings open from the dialog's onHide callback; onShow does nothing.
                    startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
                }
            }).show();
        } else {
            // The picker is offered only once the keyboard is enabled, since a disabled input
            // method is not listed there.
            mImm.showInputMethodPicker();
        }
    }

    private void openPolicy() {
        try {
            // A device with no app for the policy link throws here; the exception is caught and
            // logged, so the tap does nothing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.policy_url_rgb))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Removed from the same root view it was added to, so a destroyed view cannot trigger
        // further checks.
        binding.getRoot().getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
        super.onDestroyView();
    }
}
