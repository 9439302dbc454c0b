/*
 * Builds the notification shown for downloads, with a title that counts the tasks and a tap action
 * that opens the main activity. Each call to createNotificationbbr first reads the vibrate and
 * sound preferences into static fields. On Android 8.0 and later it then creates or refreshes the
 * channel from those fields, and only then builds the notification, so the channel and the builder
 * follow the same choice. Both settings default to off when the preference is absent.
 */
package com.renvevik.coremedia.service_bbr;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.core.config.AppPreferences;
import com.renvevik.coremedia.R;
import com.renvevik.coremedia.activities_bbr.BbrMainActivity;

public class BbrDownloadServiceNotification {
    private static final String CHANNEL_IDbbr = "Download Social Video";
    private static final String CHANNEL_NAMEbbr = "Download Social Video";
    /**
     * Shared between the two static methods: createNotificationbbr writes these flags and
     * createNotificationChannelbbr reads them, so they must be set before the channel is built.
     */
    private static boolean vibratebbr;
    private static boolean soundbbr;
    private static final int REQUEST_CODE_ACTIVITYbbr = 222;
    /**
     * Vibration timing in milliseconds: no delay, then one 1000 ms buzz.
     */
    private static long[] vibratePatternbbr = {0, 1000};

    public static Notification createNotificationbbr(Context context, int numberOfTaskbbr) {
        vibratebbr = AppPreferences.INSTANCE.getBoolean("vibrate", false);
        soundbbr = AppPreferences.INSTANCE.getBoolean("sound", false);
        Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        createNotificationChannelbbr(context, notificationSoundUri);
        // The task count both picks the plural form and fills in the number, so 1 and 3 can yield
        // different wording.
        String title = context.getResources().getQuantityString(R.plurals.number_download, numberOfTaskbbr, numberOfTaskbbr);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_IDbbr);
        builder.setContentTitle(title)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(getContentIntentbbr(context))
                .setSmallIcon(R.drawable.notification_small_icon_bbr)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_small_icon_bbr));
        // These builder settings take effect only below Android 8.0. With both options off, no
        // defaults are set and the notification is silent.
        if (vibratebbr && soundbbr) {
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setVibrate(vibratePatternbbr);
            builder.setSound(notificationSoundUri);
        } else if (vibratebbr) {
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            builder.setVibrate(vibratePatternbbr);
        } else if (soundbbr) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
            builder.setSound(notificationSoundUri);
        }
        return builder.build();
    }

    private static void createNotificationChannelbbr(Context context, Uri notificationSoundUri) {
        // Once a channel with this ID exists, the system keeps its sound and vibration, so a later
        // change of preference does not alter them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later, the channel's default importance, not the builder's high
            // priority, decides how intrusive the notification is.
            NotificationChannel channel = new NotificationChannel(CHANNEL_IDbbr, CHANNEL_NAMEbbr, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            // A new channel has the default sound: with sound off, the channel gets none.
            channel.setSound(null, null);
            if (vibratebbr && soundbbr) {
                channel.setSound(notificationSoundUri, audioAttributes);
                channel.enableVibration(vibratebbr);
                channel.setVibrationPattern(vibratePatternbbr);
            } else if (vibratebbr) {
                channel.enableVibration(vibratebbr);
                channel.setVibrationPattern(vibratePatternbbr);
            } else if (soundbbr) {
                channel.setSound(notificationSoundUri, audioAttributes);
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    private static PendingIntent getContentIntentbbr(Context context) {
        Intent intent = new Intent(context, BbrMainActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        int flags = 0;
        // The fixed request code keeps this PendingIntent apart from others built for the same
        // intent.
        return PendingIntent.getActivity(context, REQUEST_CODE_ACTIVITYbbr, intent, flags);
    }
}
