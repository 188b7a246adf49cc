/*
 * Starts TService with an explicit intent on any broadcast delivered to it, ignoring the received
 * intent's action and extras.
 */
package com.iq.soft.iq_voiceclock.SpeakingService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReStart extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, TService.class);
        context.startService(i);

    }
}
