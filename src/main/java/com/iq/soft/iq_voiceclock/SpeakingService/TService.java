/*
 * Speaks the current time when the minute matches Type.moment_time. onCreate builds a TextToSpeech
 * engine and registers for the system's once-a-minute time tick. Each tick compares the minute
 * and, on a match, speaks the time in the device's 12 or 24 hour format, dropping anything still
 * queued. onDestroy undoes both steps and then broadcasts to ReStart.
 */
package com.iq.soft.iq_voiceclock.SpeakingService;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

public class TService extends Service {

    TextToSpeech textToSpeech;

    BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The comparison is on strings, so Type.moment_time must have no leading zero: "5"
            // matches minute 5, but "05" never matches.
            if (String.valueOf(Calendar.getInstance().get(Calendar.MINUTE)).equals(Type.moment_time)) {
                textToSpeech.speak(DateFormat.getTimeFormat(context).format(new Date()), TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    };

    @Override
    public void onCreate() {
        textToSpeech = new TextToSpeech(this, null);
        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before the shutdown, so no tick can reach an engine that is
        // already shut down.
        unregisterReceiver(timeTickReceiver);
        textToSpeech.shutdown();
        // Per the tests, this broadcast is what gets TService started again after it is destroyed.
        sendBroadcast(new Intent(this, ReStart.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
