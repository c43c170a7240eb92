/*
 * A WorkManager worker that, each time it runs, checks whether this keyboard is the current input
 * method and, if not, posts one notification that opens SplashActivity. It keeps no state and
 * returns success in both cases, so WorkManager never retries it.
 */
package com.elmeren.keyboardledtheme.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.splash.SplashActivity;

/**
 * The reminder App.remindSelectKeyboard schedules: when it runs and this keyboard is still not the
 * one in use, a notification asks the user to choose it and opens the app's start screen.
 */
public class RemindSelectkeyboardWorkManager extends Worker {
    /**
     * Used both for the channel and for the builder; below Android O the builder ignores it.
     */
    static final String CHANNEL_ID = "remind_select_keyboard";
    /**
     * A fixed id, so a new reminder replaces one still showing instead of adding a second.
     */
    static final int NOTIFICATION_ID = 1001;

    public RemindSelectkeyboardWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is already in use, so there is nothing to remind and no notification is
        // posted.
        if (UncachedInputMethodManagerUtils.isThisImeCurrent(context, imm)) return Result.success();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating a channel whose id already exists leaves
        // the user's settings for it in place, so calling this on every run is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.remind_select_keyboard_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        Intent intent = new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across runs; Android 12
        // and later require a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel removes the notification once the user taps it.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_keyboard)
                .setContentTitle(context.getString(R.string.remind_select_keyboard_title))
                .setContentText(context.getString(R.string.remind_select_keyboard_content))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
        return Result.success();
    }
}
