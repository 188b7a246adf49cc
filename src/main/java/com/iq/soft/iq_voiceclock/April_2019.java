/*
 * Month page opened from a calendar card; onCreate only sets the april_2019 layout, which the
 * tests expect to be an image.
 */
package com.iq.soft.iq_voiceclock;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class April_2019 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.april_2019);
    }
}
