/*
 * Runs RemindSelectkeyboardWorkManager.doWork directly rather than through WorkManager, and checks
 * through Robolectric's NotificationManager shadow whether the reminder notification was posted.
 * The second test registers this app's LatinIME as an input method and makes it the secure default
 * input method before running the worker.
 */
package com.elmeren.keyboardledtheme.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reminder's rule: it reminds only while this keyboard is not the one in use.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindSelectkeyboardWorkManagerTest {

    /**
     * Builds WorkerParameters by hand: a random id, no input data, no tags, run attempt 0 and an
     * executor that runs tasks on the calling thread; the remaining collaborators are passed as
     * null.
     */
    private ListenableWorker.Result runReminder(Context context) {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        return new RemindSelectkeyboardWorkManager(context, params).doWork();
    }

    @Test
    public void remindsWhileTheKeyboardIsNotSelected() {
        Context context = RuntimeEnvironment.getApplication();
        // With no input method set, doWork returns success and a notification exists under
        // NOTIFICATION_ID.
        assertEquals(ListenableWorker.Result.success(), runReminder(context));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(RemindSelectkeyboardWorkManager.NOTIFICATION_ID));
    }

    @Test
    public void staysQuietOnceTheKeyboardIsSelected() {
        Context context = RuntimeEnvironment.getApplication();
        // getId combines the package and the service class name; that id is then written as
        // DEFAULT_INPUT_METHOD, the setting Android keeps for the selected keyboard.
        InputMethodInfo imi = new InputMethodInfo(context.getPackageName(), "com.android.inputmethod.latin.LatinIME", "LED Keyboard", null);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(imi));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, imi.getId());

        // Only the absence of the notification is asserted here, not the result.
        runReminder(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(RemindSelectkeyboardWorkManager.NOTIFICATION_ID));
    }
}
