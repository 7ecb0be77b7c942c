/*
 * Handles incoming GCM messages. Dagger injects the notification DAO in onCreate, before the
 * service starts. Each message bundle is then copied into a CalrovelNotification, saved through
 * the DAO, and shown as a system notification. Tapping it opens whatever activity the
 * notification's own toIntent chooses.
 */
package com.calrovel.android.vapp.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;
import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.bd.VNotificationDAO;
import com.calrovel.android.vapp.bd.CalrovelNotification;
import com.calrovel.android.vapp.presenter.BasePresenter;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CalrovelNotificationReceiver extends GcmListenerService {

    @Inject
    protected VNotificationDAO vNotificationDAO;

    @Override
    public void onCreate() {
        //Inject dependencies with dagger before the service starts
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(String from, Bundle bundle) {

        Log.i(BasePresenter.LOG_APP_TAG, "Received message from: " + from);
        // Each field comes from a fixed bundle key; a key the sender leaves out makes that field
        // null, because Bundle.getString returns null for missing keys.
        CalrovelNotification calrovelNotification = new CalrovelNotification();
        calrovelNotification.setType(bundle.getString("type"));
        calrovelNotification.setSubType(bundle.getString("subType"));
        calrovelNotification.setTitle(bundle.getString("title"));
        calrovelNotification.setDetail(bundle.getString("detailText"));
        calrovelNotification.setContent(bundle.getString("content"));

        Log.d(BasePresenter.LOG_APP_TAG, "Incoming notification=" + calrovelNotification);

        //all notifications are saved
        vNotificationDAO.save(calrovelNotification);

        Intent nextActivityIntent = calrovelNotification.toIntent(getApplicationContext());
        // If the target activity already runs in the task, CLEAR_TOP closes the activities above
        // it and SINGLE_TOP delivers this intent through onNewIntent rather than recreating it.
        nextActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_CANCEL_CURRENT cancels any existing pending intent that matches
        // this intent, then creates a fresh one carrying the new extras.
        PendingIntent notificationIntent = PendingIntent.getActivity(getApplicationContext(), 0, nextActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        final NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android 8.0 on, a notification posted to a channel that does not exist is not
        // shown, so the channel is registered on every message; registering an existing id again
        // does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("vAppChannel-01", "vApp Channel",importance);

            mChannel.enableLights(true);
            mChannel.setLightColor(Color.BLUE);
            notificationManager.createNotificationChannel(mChannel);
        }

        // The channel id must match the one registered above. From Android 8.0 on, the channel's
        // importance and lights take over from the builder's sound and light settings, which only
        // govern older versions.
        Notification notification = new NotificationCompat.Builder(getApplicationContext(),"vAppChannel-01")
                .setSmallIcon(R.drawable.ic_notification_logo).setTicker(calrovelNotification.getTitle()).setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(calrovelNotification.getTitle())
                .setContentIntent(notificationIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setLights(Color.BLUE, 200, 300)
                .setLargeIcon(calrovelNotification.getIcon(getApplicationContext()))
                .setContentText(calrovelNotification.getDetail()).build();

        // Posting with an ID that is already showing replaces that notification instead of adding
        // a second one.
        notificationManager.notify(calrovelNotification.getNotificationID(), notification);
    }
}
