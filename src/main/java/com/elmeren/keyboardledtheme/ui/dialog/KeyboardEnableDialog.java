/*
 * Shows a personal-data notice that names the keyboard app, with an underlined policy link and an
 * OK button. The constructor builds the message by formatting the policy string with the app name.
 * Tapping the link opens the policy URL in a viewer, and OK calls the listener's onHide before
 * dismissing. onCreate sets the window to 90% of the width from CommonUtil.getScreenWidth, clears
 * its background and applies the CustomAnimDialog window animations.
 */
package com.elmeren.keyboardledtheme.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.android.inputmethod.databinding.DialogNoticePolicyBinding;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.listener.ConfirmListener;
import com.elmeren.keyboardledtheme.util.CommonUtil;

public class KeyboardEnableDialog extends Dialog {
    private final DialogNoticePolicyBinding binding;
    private final ConfirmListener listener;

    @SuppressLint("ClickableViewAccessibility")
    public KeyboardEnableDialog(@NonNull Context context, ConfirmListener confirmListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogNoticePolicyBinding.inflate(LayoutInflater.from(context), null, false);
        listener = confirmListener;

        setContentView(binding.getRoot());

        String appKeyboard = context.getString(R.string.app_name_led_key_board);
        String format = context.getString(R.string.policy_keyboard_personal_data);
        String message = null;
        // If formatting the resource throws, the fallback replaces the literal %1$s in the raw
        // string with the app name. A template such as "X uses %1$s" therefore still reads "X uses
        // " followed by the app name.
        try {
            message = context.getString(R.string.policy_keyboard_personal_data, appKeyboard);
        } catch (Exception e) {
            message = format.replace("%1$s", appKeyboard);
        }
        binding.tvContent.setText(message);
        // ORs in the underline flag so that the text view's other paint flags stay set.
        binding.tvPolicy.setPaintFlags(binding.tvPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvPolicy.setOnClickListener(this::openPolicyUrl);
        binding.btnOk.setOnClickListener(this::onOkClicked);
    }

    private void openPolicyUrl(View view) {
        // Any failure, such as no installed app being able to handle the URL, is caught and
        // printed, so the tap does nothing instead of crashing.
        try {
            Uri url = Uri.parse(getContext().getResources().getString(R.string.policy_url_rgb));
            Intent intent = new Intent(Intent.ACTION_VIEW, url);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOkClicked(View view) {
        if (listener != null) {
            listener.onHide();
        }
        dismiss();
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
            window.setLayout((int) (CommonUtil.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.CustomAnimDialog);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
