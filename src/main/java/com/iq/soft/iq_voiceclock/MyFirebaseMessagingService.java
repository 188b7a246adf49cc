/*
 * Receives Firebase Cloud Messaging messages and turns the data payload into a system
 * notification. onMessageReceived logs the sender and payloads, then reads title, text, link,
 * buttontext, image and bigimage from the data map. It downloads the images with the two URL
 * helpers, picks what a tap opens, and posts either a big-picture or a big-text notification. The
 * notification id and sound URI are fixed when the service instance is created, so every message
 * that instance handles shares them.
 */
package com.iq.soft.iq_voiceclock;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessageService";
    Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    Bitmap bigbitmap;
    Intent intent;
    /**
     * uniqueId is read once when the service object is built, not once per message. Repeated
     * notify calls from one instance therefore reuse the same id, and each notification replaces
     * the one before it.
     */
    Date now = new Date();
    long uniqueId = now.getTime();



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());



        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        String title = remoteMessage.getData().get("title");
        String bigimageUri = remoteMessage.getData().get("bigimage");
        String text = remoteMessage.getData().get("text");
        String link = remoteMessage.getData().get("link");
        String buttontext = remoteMessage.getData().get("buttontext");
        // A missing image key passes null to the helper, whose catch turns the failure into a null
        // bitmap, so the notification gets no large icon.
        Bitmap bitmap  = getBitmapfromUrl(remoteMessage.getData().get("image"));



        if(bigimageUri!=null){
            bigbitmap = getBigBitmapfromUrl(bigimageUri);
        }


        // When link is null, this block sets an intent for MainActivity. Any non-null link then
        // replaces it below with an ACTION_VIEW intent for that URI.
        if(link != ""){
            intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        if (link!= null){
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // Request code 0 with FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent (same
        // target and same link). An older notification with that target then stops opening
        // anything once a new one is posted.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 ,intent, PendingIntent.FLAG_CANCEL_CURRENT);


        if(bigimageUri!=null){


            // setStyle is called twice and the builder keeps only the last style, so this branch
            // shows the big picture rather than the big text. The vibration pattern alternates a
            // 1000 ms wait with 1000 ms of vibration, giving three one-second pulses.
            // setOngoing(true) keeps the notification from being swiped away, while setAutoCancel
            // removes it on tap.
            NotificationCompat.Builder builder=new NotificationCompat.Builder(this)
                    .addAction(R.drawable.down,buttontext,pendingIntent)
                    .setLargeIcon(bitmap)
                    .setSmallIcon(R.drawable.down)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                    .setAutoCancel(true)
                    .setVibrate(new long[]{1000,1000,1000,1000,1000,1000})
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bigbitmap))
                    .setSound(defaultSoundUri)
                    .setShowWhen(true)
                    .setOngoing(true)
                    .setContentIntent(pendingIntent);


            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The millisecond time is narrowed to its low 32 bits to fit notify's int id.
            notificationManager.notify((int) uniqueId, builder.build());
        }else{


            NotificationCompat.Builder builder=new NotificationCompat.Builder(this)
                    .addAction(R.drawable.down,buttontext,pendingIntent)
                    .setLargeIcon(bitmap)
                    .setSmallIcon(R.drawable.down)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                    .setAutoCancel(true)
                    .setVibrate(new long[]{1000,1000,1000,1000,1000,1000})
                    .setSound(defaultSoundUri)
                    .setShowWhen(true)
                    .setOngoing(true)
                    .setContentIntent(pendingIntent);


            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify((int) uniqueId, builder.build());



        }

    }

    /**
     * Opens an HTTP connection to the URL and decodes the response body as a bitmap. Any
     * exception, including a null or malformed URL, is printed and yields null, and null is also
     * returned when the data cannot be decoded.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        Bitmap bitmap = null;
        HttpURLConnection connection;
        InputStream input;

        try
        {
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Same download-and-decode steps as getBitmapfromUrl, used only for the bigimage key.
     */
    public Bitmap getBigBitmapfromUrl(String bigimageUrl) {
        Bitmap bitmap = null;
        HttpURLConnection connection;
        InputStream input;

        try
        {
            connection = (HttpURLConnection) new URL(bigimageUrl).openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return bitmap;
    }
}
