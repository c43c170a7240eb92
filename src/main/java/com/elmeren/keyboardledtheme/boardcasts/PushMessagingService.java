/*
 * Turns a Firebase data message into a banner on the keyboard. It checks the two required fields,
 * copies every data pair into a Bundle, builds the push model from the known keys, and hands both
 * to KeyboardSwitcher on the main thread.
 */
package com.elmeren.keyboardledtheme.boardcasts;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.elmeren.keyboardledtheme.common.models.DataFromPushNoti;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives the app's push messages: the message's data (type, title, content, url, icon) become
 * the DataFromPushNoti that the keyboard's banner shows and MainActivity reads as noti_content; all
 * of the data go with the banner's tap as extras. A message without a title or a content, which
 * the update dialog could not show either, reaches no banner.
 */
public class PushMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        final Map<String, String> data = message.getData();
        if (TextUtils.isEmpty(data.get("title")) || TextUtils.isEmpty(data.get("content"))) return;
        final Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        // A missing type becomes -1. A type that is present but not an integer makes parseInt
        // throw here, before anything is shown.
        final DataFromPushNoti noti = new DataFromPushNoti(
                data.containsKey("type") ? Integer.parseInt(data.get("type")) : -1,
                data.get("title"), data.get("content"), data.get("url"), data.get("icon"));
        // onMessageReceived runs off the main thread, and the keyboard view has to be touched on
        // it, so the call is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(
                () -> KeyboardSwitcher.getInstance().showPushNoti(noti, bundle));
    }
}
