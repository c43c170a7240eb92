/*
 * Presents a pushed notification, made of a title, content and an optional icon, with a close
 * button and a goto button that opens the notification's URL. The constructor stores the
 * notification, wires the buttons and calls bindNotification. bindNotification fills the views
 * only when title, content and URL are all present and the URL contains http or market.
 * setNotification swaps in a new notification and rebinds it. Each successful bind posts a
 * MessageEvent to the default EventBus.
 */
package com.elmeren.keyboardledtheme.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.inputmethod.databinding.DialogNotiUpdateBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.DataFromPushNoti;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.util.DisplayUtil;
import org.greenrobot.eventbus.EventBus;

public class NotiUpdateDialog extends Dialog {
    private DialogNotiUpdateBinding binding;
    private DataFromPushNoti notification;
    private Context context;

    /**
     * The notification argument is bound at once; the goto click opens the one last bound.
     */
    public NotiUpdateDialog(@NonNull Context context, SharedPreferences preferences, DataFromPushNoti notification) {
        super(context);
        this.context = context;
        this.notification = notification;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogNotiUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String noti = context.getResources().getString(R.string.app_name_led_key_board).toUpperCase();
        binding.txtTitleNoti.setText(noti);
        binding.txtCloseNoti.setOnClickListener(this::onCloseClicked);
        binding.txtGotoNoti.setOnClickListener(view -> onGotoClicked(this.notification, context, view));

        bindNotification();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * With a null URL nothing is launched and the dialog just closes. NEW_TASK allows the start
     * from a context that is not an activity, and CLEAR_TOP removes activities above an existing
     * instance of the target.
     */
    private void onGotoClicked(DataFromPushNoti notification, Context context, View view) {
        if (notification.getUrl() != null) {
            Uri uri = Uri.parse(notification.getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        }
        dismiss();
    }

    private void bindNotification() {
        if (this.notification != null) {
            // If any of the three fields is missing, the views are left as they were, so a fresh
            // dialog shows its layout defaults and a rebind keeps the previous content.
            if (this.notification.getTitle() != null && this.notification.getContent() != null && this.notification.getUrl() != null) {
                String url = this.notification.getUrl();
                // This is a substring test, so http, https and market-scheme URLs all pass; any
                // other URL binds nothing and posts no event.
                if (url.contains("http") || url.contains("market")) {
                    binding.txtGotoNoti.setText(context.getResources().getString(R.string.ok));
                    if (url.contains("=")) {
                        String[] parts = url.split("=");
                        if (parts.length == 2) {
                            if (parts[1].equals(context.getPackageName())) {
                                binding.txtGotoNoti.setText(context.getResources().getString(R.string.update));
                            }
                        }
                    }
                    binding.txtTitlePullNoti.setText(this.notification.getTitle());
                    binding.txtContentPullNoti.setText(this.notification.getContent());
                    String icon = this.notification.getIcon();
                    if (icon != null) {
                        binding.imgLargeIconNoti.setVisibility(View.VISIBLE);
                        // Glide loads the icon as a bitmap and hands it to this target; if the
                        // load is cleared, the icon view is hidden again.
                        Glide.with(context)
                                .asBitmap()
                                .load(icon)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        binding.imgLargeIconNoti.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        binding.imgLargeIconNoti.setImageBitmap(resource);
                                    }
                                });
                    } else {
                        binding.imgLargeIconNoti.setVisibility(View.GONE);
                    }
                    // Posted after every successful bind, including each rebind through
                    // setNotification.
                    EventBus.getDefault().post(new MessageEvent(39, -1));
                }
            }
        }
    }

    public void setNotification(DataFromPushNoti notification) {
        this.notification = notification;
        bindNotification();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        DisplayMetrics displayMetrics = DisplayUtil.getDisplayMetrics();
        // The width is 90% of the display width in pixels; for example, 720 gives 648. The height
        // wraps the content.
        int width = (int) (displayMetrics.widthPixels * 0.9);
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            window.addFlags(268435456);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.CustomAnimDialog);
        }
    }
}
