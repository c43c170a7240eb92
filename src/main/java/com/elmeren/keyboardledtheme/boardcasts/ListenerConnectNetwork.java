/*
 * Turns connectivity broadcasts into a single change event: only when the connected state differs
 * from the flag stored in App is the flag updated and the event posted.
 */
package com.elmeren.keyboardledtheme.boardcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.util.updateapp.UpdateChecker;

import org.greenrobot.eventbus.EventBus;

/**
 * Follows the connection where network callbacks cannot be registered, as App's callback does:
 * a change posts event 27 (1 connected, -1 lost), and a regained connection checks for updates.
 */
public class ListenerConnectNetwork extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = App.getConnectivityStatus() != -1;
        // Repeated broadcasts for the same state stop here, so listeners and the update check see
        // each transition once.
        if (connected == App.getInstance().isInternetConnected) return;
        App.getInstance().isInternetConnected = connected;
        EventBus.getDefault().post(new MessageEvent(27, connected ? 1 : -1));
        if (connected) UpdateChecker.checkUpdate();
    }
}
