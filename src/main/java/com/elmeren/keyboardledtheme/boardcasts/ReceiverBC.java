/*
 * A broadcast receiver whose onReceive takes no action on the context or intent it gets.
 */
package com.elmeren.keyboardledtheme.boardcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverBC extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
