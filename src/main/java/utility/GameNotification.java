/*
 * Handles a broadcast by posting one notification that shows a random message from the first five
 * entries of the notification string array and opens SplashActivity when tapped. On Android O and
 * later it first registers the channel the notification is built for. It posts, along with the
 * coin sound, only while GameDataPreference.isNo() returns true.
 */
package utility;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.eastudios.hearts.R;
import com.eastudios.hearts.SplashActivity;

import java.util.ArrayList;
import java.util.Random;

public class GameNotification extends BroadcastReceiver {
    @SuppressLint("NewApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        /*
        For Android Oreo
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The id "channel_id" must match the one passed to NotificationCompat.Builder below,
            // or on O and later the notification has no channel to post to.
            NotificationChannel notificationChannel = new NotificationChannel("channel_id", "channel_name", importance);

            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
        }

        ArrayList<String> list = new ArrayList<String>();
        // Reads indexes 0 to 4, so the string array must hold at least five entries or the array
        // access throws.
        for (int i = 0; i < 5; i++) {
            list.add(context.getResources().getStringArray(R.array.notification)[i]);
        }

        Random randomGenerator = new Random();
        int randomInt = randomGenerator.nextInt(list.size());
        String message = list.get(randomInt);
        SoundManager soundManager = SoundManager.getInstance(context);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_id")
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_noti);

        Intent resultIntent = new Intent(context, SplashActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the activity's declared parent chain, so Back from the opened screen goes up
        // through those parents.
        stackBuilder.addNextIntentWithParentStack(resultIntent);

        builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));

        if (GameDataPreference.isNo()) {
            soundManager.playSound(SoundManager.soundCoinCollection);
            // The same id 1 is used on every post, so a new notification replaces the previous one
            // instead of stacking.
            notificationManager.notify(1, builder.build());
        }
    }
}
