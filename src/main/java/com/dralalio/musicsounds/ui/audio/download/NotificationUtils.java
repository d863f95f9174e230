/*
 * Shows and updates a single download progress notification. generateNotification must run first:
 * it stores the NotificationManager and builder in static fields that sendNotification and
 * onDownloadComplete reuse, and it posts with id 0. sendNotification sets progress and text on
 * that same builder and reposts id 0, so the notification is replaced in place rather than
 * stacked. onDownloadComplete clears the progress bar, posts once more, then cancels id 0.
 */
package com.dralalio.musicsounds.ui.audio.download;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.model.custom.DownloadInformation;
import com.dralalio.musicsounds.ui.main.MainActivity;

public class NotificationUtils {

  /**
   * Static, so every caller shares the same manager and builder.
   */
  private static NotificationManager notificationManager;
  private static NotificationCompat.Builder notificationBuilder;
  public static final String CHANNEL_ID = "com.dralalio.musicsounds";
  public static final String CHANNEL_NAME = "WEWE";

  /**
   * Does nothing if generateNotification has never run.
   */
  public static void cancelNotification() {
    if (notificationManager != null) {
      notificationManager.cancel(0);
    }
  }

  public static void generateNotification(Context context, String title) {
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    Intent resultIntent = new Intent(context.getApplicationContext(), MainActivity.class);
    // REORDER_TO_FRONT brings an existing MainActivity forward instead of starting a new instance.
    resultIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    // Newer Android versions require a mutability flag for PendingIntent.
    PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent,
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
    notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon( R.drawable.ic_dow_load_gray)
        .setContentTitle(title)
        .setContentText(title)
        .setShowWhen(false);
    notificationBuilder.setContentIntent(resultPendingIntent);
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      // Low importance shows the notification without sound.
      int importance = NotificationManager.IMPORTANCE_LOW;
      @SuppressLint("WrongConstant") NotificationChannel notificationChannel =
          new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
      notificationChannel.enableLights(true);
      notificationChannel.setLightColor(Color.BLUE);
      notificationChannel.enableVibration(false);
      notificationBuilder.setChannelId(CHANNEL_ID);
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(notificationChannel);
      }
    }
    if (notificationManager != null) {
      notificationManager.notify(/*notification id*/0, notificationBuilder.build());
    }
  }

  /**
   * Throws NullPointerException if called before generateNotification, since the builder field is
   * still null.
   */
  public static void onDownloadComplete(String fileName) {
    // A max of 0 with indeterminate false removes the progress bar.
    notificationBuilder.setProgress(0, 0, false);
    notificationBuilder.setContentText(fileName);
    notificationManager.notify(/*notification id*/0, notificationBuilder.build());
    cancelNotification();
  }

  /**
   * Same precondition as onDownloadComplete: generateNotification must have set the static fields.
   */
  public static void sendNotification(DownloadInformation downloadInformation, int totalFileSize) {
    // Progress is read as a percentage because max is 100; a progress of 45 fills 45% of the bar.
    notificationBuilder.setProgress(100, downloadInformation.getProgress(), false);
    // With a current size of 3 and a total of 10, the text reads Downloading file 3/10 MB.
    notificationBuilder.setContentText(
        "Downloading file " + downloadInformation.getCurrentFileSize() + "/" + totalFileSize + " MB");
    notificationManager.notify(/*notification id*/0, notificationBuilder.build());
  }
}
