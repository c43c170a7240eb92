/*
 * Shows a titled yes/no confirmation box and reports the choice to a ConfirmListener before
 * closing itself. The constructor inflates the layout, sets the title and wires both buttons, and
 * onCreate then sets the window to a transparent background at 90% of the width from
 * CommonUtil.getScreenWidth. Yes maps to the listener's onHide and No to its onShow, and either
 * path dismisses the dialog even when no listener was given.
 */
package com.elmeren.keyboardledtheme.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.android.inputmethod.databinding.DialogConfirmBinding;
import com.elmeren.keyboardledtheme.listener.ConfirmListener;
import com.elmeren.keyboardledtheme.util.CommonUtil;

public class ConfirmDialog extends Dialog {
    private ConfirmListener listener;
    private DialogConfirmBinding binding;

    public ConfirmDialog(@NonNull Context context, String titleString, ConfirmListener confirmListener) {
        super(context);
        // Must run before setContentView, because Android only accepts window feature requests
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogConfirmBinding.inflate(LayoutInflater.from(context), null, false);
        listener = confirmListener;
        setContentView(binding.getRoot());
        binding.txtTitleDialog.setText(titleString);
        binding.tvYes.setOnClickListener(this::onYesClicked);
        binding.tvNo.setOnClickListener(this::onNoClicked);
    }

    private void onYesClicked(View view) {
        if (listener != null) {
            listener.onHide();
        }
        dismiss();
    }

    private void onNoClicked(View view) {
        if (listener != null) {
            listener.onShow();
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
            // For example, a width of 1080 gives a 972-pixel window; the int cast drops any
            // fraction, and the height wraps the content.
            window.setLayout((int) (CommonUtil.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
