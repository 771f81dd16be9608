/*
 * Starts SplashActivity through Robolectric's full create, start and resume lifecycle and checks
 * the two things onCreate sets going: the loader dialog, and the daily repeating alarm. The
 * alarm's PendingIntent is read back from the shadow AlarmManager instead of being rebuilt, so the
 * assertions check the intent the activity really registered. The test then fires that intent by
 * hand to see GameNotification post its reminder.
 */
package com.eastudios.hearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import utility.GameNotification;
import utility.LoaderDialog;

/**
 * The README's start command: launches the app as Android would and reads what it set going.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void startShowsLoaderAndSchedulesDailyReminder() throws Exception {
        // setup() runs onCreate, so the dialog and the alarm already exist when get() returns.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader instanceof LoaderDialog);
        assertTrue(loader.isShowing());
        // Advancing the paused main looper by 300 ms runs the delayed dismiss queued by
        // dismissDelayed; without this step the dialog would still be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(loader.isShowing());

        // onCreate schedules only this one alarm, so the next scheduled alarm is the reminder.
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        assertEquals(GameNotification.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Sending the operation delivers the broadcast, and idling the looper lets
        // GameNotification.onReceive run before the notification manager is read.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // Id 1 is the same notification id that GameNotificationTest reads back.
        Notification reminder = shadowOf(notifications).getNotification(1);
        assertEquals("Hearts", reminder.extras.getString(Notification.EXTRA_TITLE));
        System.out.println("Started " + activity.getLocalClassName() + "; reminder: "
                + reminder.extras.getString(Notification.EXTRA_TEXT));
    }
}
