/*
 * Robolectric tests that drive the app from the home activity held in the field home. Each started
 * activity is taken off the shadow's queue of started intents and built through Launch.open, so
 * one test can walk from home to the calendar and on to every month. The push test feeds extras
 * straight into MyFirebaseMessagingService through a start command and serves a one-pixel PNG from
 * a local HTTP server for the image URLs. The clock test shifts the default time zone so that the
 * local minute is whatever a tick needs.
 */
package com.iq.soft.iq_voiceclock;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;

import com.iq.soft.iq_voiceclock.SpeakingService.TService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowView;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Built fresh for each test, because JUnit makes a new instance per test method; it also
     * serves as the context for broadcasts and system services.
     */
    private final Activity home = Robolectric.setupActivity(MainActivity.class);

    /**
     * Takes the next intent started from the given activity and builds that activity; it fails
     * when nothing was started, because Launch.open reads the intent's component.
     */
    private Activity next(Activity from) throws Exception {
        return Launch.open(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void homeStartsClockAndOpensPrivacyPolicy() throws Exception {
        // MainActivity's onCreate has already queued the service start, so it can be read before
        // any click.
        assertEquals(TService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        home.findViewById(R.id.button_privacy_policy).performClick();
        assertEquals(home.getString(R.string.privacy_policy), ShadowView.innerText(shadowOf(next(home)).getContentView()));
    }

    @Test
    public void everyCalendarCardOpensItsOwnMonthPage() throws Exception {
        home.findViewById(R.id.button_calendar).performClick();
        Activity calendar = next(home);
        for (int i = 1; i <= 12; i++) {
            // Cards are found by reflection on the generated ids card_id_1 to card_id_12, so each
            // of these must exist in R.id.
            View card = calendar.findViewById(R.id.class.getField("card_id_" + i).getInt(null));
            card.performClick();
            Activity month = next(calendar);
            // A card's text with spaces turned into underscores must equal the class name of the
            // activity it opens, e.g. "April 2019" gives April_2019.
            assertEquals(ShadowView.innerText(card).replace(' ', '_'), month.getClass().getSimpleName());
            assertNotNull(((ImageView) shadowOf(month).getContentView()).getDrawable());
        }
    }

    /**
     * Adds fixed title, text and button extras to whatever the caller put on the intent, checks
     * the posted notification and fires its content intent; the caller then reads which activity
     * that started.
     */
    private Notification push(Intent message) throws Exception {
        message.putExtra("title", "Hello").putExtra("text", "World").putExtra("buttontext", "Open");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // Only the first notification is read, which is why the caller cancels all of them between
        // pushes.
        Notification notification = shadowOf(home.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("World", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Open", notification.actions[0].title);
        notification.contentIntent.send();
        return notification;
    }

    @Test
    public void pushShowsItsNotificationThatOpensHomeOrItsLink() throws Exception {
        push(new Intent());
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Cleared so that the second push's notification is again at index 0.
        home.getSystemService(NotificationManager.class).cancelAll();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which is read back just below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            png.writeTo(exchange.getResponseBody());
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Notification notification = push(new Intent().putExtra("link", "https://example.com/")
                .putExtra("image", url).putExtra("bigimage", url));
        // The server stops only after push returns, so both images must already have been fetched
        // by then for the icon and picture checks to pass.
        server.stop(0);
        assertEquals("https://example.com/", shadowOf(home).getNextStartedActivity().getDataString());
        assertNotNull(notification.getLargeIcon());
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    // Sets the local minute and sends its tick.
    private String tickAt(int minute) {
        // The offset is the target minute minus the current UTC minute; e.g. at 12:17 UTC, minute
        // 0 gives an offset of -17 minutes, so local time reads 12:00.
        TimeZone.setDefault(new SimpleTimeZone((int) (minute - System.currentTimeMillis() / 60000 % 60) * 60000, "clock"));
        home.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // Runs the queued broadcast, so the receiver has already spoken before the last text is
        // read.
        ShadowLooper.idleMainLooper();
        // Null when the newest engine has spoken nothing yet.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void clockSpeaksOnTheHourAndComesBackAfterItIsDestroyed() {
        TService clock = Robolectric.setupService(TService.class);
        // A tick at minute 30 must speak nothing, while minute 0 must speak the formatted current
        // time.
        assertNull(tickAt(30));
        String spoken = tickAt(0);
        assertEquals(DateFormat.getTimeFormat(home).format(System.currentTimeMillis()), spoken);
        // Drains any earlier start from the queue, so the read after onDestroy sees only the
        // restart.
        shadowOf(home).getNextStartedService();
        // Called directly, onDestroy's ReStart broadcast must lead back to a TService start once
        // the looper runs.
        clock.onDestroy();
        ShadowLooper.idleMainLooper();
        assertEquals(TService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
    }
}
