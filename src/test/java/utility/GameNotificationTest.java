/*
 * Calls GameNotification.onReceive directly with an empty intent and inspects what the shadow
 * NotificationManager holds. The first test expects notification id 1, titled with the app name,
 * with text taken from the notification string array, and opening SplashActivity. The second
 * expects nothing to be posted after setNo(false) is stored.
 */
package utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.eastudios.hearts.R;
import com.eastudios.hearts.SplashActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class GameNotificationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A fresh shadow is taken for each test, so size() counts only what the receiver posted in
     * that test.
     */
    private final ShadowNotificationManager posted =
            shadowOf(context.getSystemService(NotificationManager.class));

    @Test
    public void reminderOpensSplash() {
        new GameNotification().onReceive(context, new Intent());
        assertEquals(1, posted.size());
        Notification reminder = posted.getNotification(1);
        assertEquals(context.getString(R.string.app_name), reminder.extras.getString(Notification.EXTRA_TITLE));
        String[] lines = context.getResources().getStringArray(R.array.notification);
        // The text must be one of the first five entries, so the array needs at least five entries
        // or subList throws.
        assertTrue(Arrays.asList(lines).subList(0, 5).contains(reminder.extras.getString(Notification.EXTRA_TEXT)));
        Intent[] opens = shadowOf(reminder.contentIntent).getSavedIntents();
        // The last saved intent is checked because, for a PendingIntent holding several intents,
        // the last one is the activity that ends up shown.
        assertEquals(SplashActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
    }

    @Test
    public void nothingPostedWhenSwitchedOff() {
        // With this value stored, onReceive returns without posting anything.
        GameDataPreference.setNo(false);
        new GameNotification().onReceive(context, new Intent());
        assertEquals(0, posted.size());
    }
}
