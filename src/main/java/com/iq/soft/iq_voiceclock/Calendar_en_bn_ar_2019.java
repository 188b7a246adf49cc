/*
 * Shows a full-screen grid of twelve cards for the 2019 calendar and opens a separate activity for
 * each month when its card is tapped. All the work happens in onCreate. The window is made full
 * screen and the layout is inflated. Each card is then found by id and given a click listener that
 * builds an explicit Intent for its month's activity and starts it. No state is kept between taps,
 * and each tap launches a new screen on top of this one.
 */
package com.iq.soft.iq_voiceclock;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Calendar_en_bn_ar_2019 extends AppCompatActivity {


    private DrawerLayout drawerLayout_landing_page;
    private AdView bannerAdView;
    private InterstitialAd mInterstitialAd;
    Toolbar toolbar_landing_page;
    CollapsingToolbarLayout collapsing_home;
    FloatingActionButton floatingActionButton;
    /**
     * Assigned only in onCreate: card_view_n holds the view with id card_id_n, and tapping it
     * opens month n, where 1 is January and 12 is December.
     */
    CardView card_view_1,card_view_2,card_view_3,card_view_4,card_view_5,card_view_6,card_view_7
            ,card_view_8,card_view_9,card_view_10,card_view_11,card_view_12;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag goes on the window before super.onCreate and setContentView, so the
        // status bar is already hidden when the layout is first shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Inflating the layout must come before any findViewById below. Without it each lookup
        // returns null, and the first setOnClickListener call throws a NullPointerException.
        setContentView(R.layout.calendar_en_bn_ar_2019);


        // The cast requires card_id_1 in this layout to be a CardView; any other view type there
        // throws a ClassCastException as soon as the screen opens.
        card_view_1

                = (CardView) findViewById(R.id.card_id_1);

        // startActivity is called on this activity, so the explicit Intent built from the
        // application context needs no FLAG_ACTIVITY_NEW_TASK.
        card_view_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping card_id_1 builds an Intent naming January_2019.class and starts
                // it; the other eleven listeners repeat this with their own month class.
                Intent intent_1   = new Intent(getApplicationContext(), January_2019.class);
                startActivity(intent_1);
            }
        });

        card_view_2

                = (CardView) findViewById(R.id.card_id_2);

        card_view_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_2  = new Intent(getApplicationContext(), February_2019.class);
                startActivity(intent_2);
            }
        });

        card_view_3

                = (CardView) findViewById(R.id.card_id_3);

        card_view_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_3   = new Intent(getApplicationContext(), March_2019.class);
                startActivity(intent_3);
            }
        });

        card_view_4

                = (CardView) findViewById(R.id.card_id_4);

        card_view_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_4 = new Intent(getApplicationContext(), April_2019.class);
                startActivity(intent_4);
            }
        });

        card_view_5

                = (CardView) findViewById(R.id.card_id_5);

        card_view_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_5   = new Intent(getApplicationContext(), May_2019.class);
                startActivity(intent_5);
            }
        });

        card_view_6

                = (CardView) findViewById(R.id.card_id_6);

        card_view_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_6  = new Intent(getApplicationContext(), June_2019.class);
                startActivity(intent_6);
            }
        });

        // The same pattern continues for the second half of the year, with cards 7 to 12 mapping
        // to July through December.
        card_view_7

                = (CardView) findViewById(R.id.card_id_7);

        card_view_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_7 = new Intent(getApplicationContext(), July_2019.class);
                startActivity(intent_7);
            }
        });

        card_view_8

                = (CardView) findViewById(R.id.card_id_8);

        card_view_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_8 = new Intent(getApplicationContext(), August_2019.class);
                startActivity(intent_8);
            }
        });

        card_view_9

                = (CardView) findViewById(R.id.card_id_9);

        card_view_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_9   = new Intent(getApplicationContext(), September_2019.class);
                startActivity(intent_9);
            }
        });

        card_view_10

                = (CardView) findViewById(R.id.card_id_10);

        card_view_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_10   = new Intent(getApplicationContext(), October_2019.class);
                startActivity(intent_10);
            }
        });

        card_view_11

                = (CardView) findViewById(R.id.card_id_11);

        card_view_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_11  = new Intent(getApplicationContext(), November_2019.class);
                startActivity(intent_11);
            }
        });

        card_view_12

                = (CardView) findViewById(R.id.card_id_12);

        card_view_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last card opens December_2019. Adding or reordering a month means changing
                // both the layout id and the class named in its Intent here.
                Intent intent_12  = new Intent(getApplicationContext(), December_2019.class);
                startActivity(intent_12);
            }
        });

    }
}
