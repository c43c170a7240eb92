// Stand-in for Firebase Messaging's com.google.firebase.messaging.FirebaseMessagingService: there is
// no messaging host here. An intent started on the service, as the host delivers a message (action
// com.google.firebase.MESSAGING_EVENT, the message's data as extras), reaches onMessageReceived on
// a background thread, as with the real service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Has no onNewToken, which the library's service also calls for new registration tokens.
 */
public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null || intent.getExtras() == null ? new Bundle() : intent.getExtras();
        new Thread(() -> {
            onMessageReceived(new RemoteMessage(extras));
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
