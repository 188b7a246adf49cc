/*
 * Home screen: on creation it starts the speaking service TService, then wires two buttons that
 * each open one further activity, the calendar chooser and the privacy policy page. No state is
 * kept between calls.
 */
package com.iq.soft.iq_voiceclock;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.iq.soft.iq_voiceclock.SpeakingService.TService;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs on every onCreate, so a rotation calls startService again; a service that is
        // already running then gets another start command rather than a second instance.
        startService(new Intent(this, TService.class));

        findViewById(R.id.button_calendar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Calendar_en_bn_ar_2019.class));
            }
        });

        findViewById(R.id.button_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Privacy_Policy.class));
            }
        });
    }
}
