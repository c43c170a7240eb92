/*
 * Lets the user pick one of three input types and stores the choice in the default shared
 * preferences under the key input_type_vietnamese. The constructor reads the stored value, ticks
 * the matching radio button, and only then attaches the change listeners. Each listener writes its
 * own value when its button becomes checked, then closes the dialog after a short delay through
 * dismissDelayed. onCreate makes the dialog cancelable by back press or outside touch and gives
 * its window a transparent background.
 */
package com.elmeren.keyboardledtheme.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.android.inputmethod.databinding.DialogInputTypeVietnameseBinding;

public class CustomInputDialog extends Dialog {
    private DialogInputTypeVietnameseBinding binding;
    private SharedPreferences preferences;

    public CustomInputDialog(@NonNull Context context) {
        super(context);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogInputTypeVietnameseBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());

        // With nothing stored, telex is the default and its button starts checked; an unknown
        // stored value falls to the default branch and leaves every button unchecked.
        String typeEnabled = preferences.getString("input_type_vietnamese", "input_type_vietnamese_telex");

        switch (typeEnabled) {
            case "input_type_vietnamese_vni": {
                binding.rbVni.setChecked(true);
                break;
            }
            case "input_type_vietnamese_telex_simple": {
                binding.rbTelexSimple.setChecked(true);
                break;
            }
            case "input_type_vietnamese_telex": {
                binding.rbTelex.setChecked(true);
                break;
            }
            default: {
                break;
            }
        }

        // The listeners are attached after the initial setChecked, so restoring the saved choice
        // neither rewrites the preference nor schedules a dismiss.
        binding.rbTelex.setOnCheckedChangeListener(this::onTelexChecked);
        binding.rbTelexSimple.setOnCheckedChangeListener(this::onTelexSimpleChecked);
        binding.rbVni.setOnCheckedChangeListener(this::onVniChecked);


    }

    private void onTelexChecked(CompoundButton compoundButton, boolean isChecked) {
        // Only the call with isChecked true writes and dismisses; a button losing its check does
        // nothing.
        if (isChecked) {
            preferences.edit().putString("input_type_vietnamese", "input_type_vietnamese_telex").apply();
            dismissDelayed();
        }
    }

    private void onTelexSimpleChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            preferences.edit().putString("input_type_vietnamese", "input_type_vietnamese_telex_simple").apply();
            dismissDelayed();
        }
    }

    private void onVniChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            preferences.edit().putString("input_type_vietnamese", "input_type_vietnamese_vni").apply();
            dismissDelayed();
        }
    }

    /**
     * Posts dismiss 200 ms later on the looper of the calling thread instead of closing at once;
     * each call posts its own dismiss.
     */
    public void dismissDelayed() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            window.addFlags(268435456);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
