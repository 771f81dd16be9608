/*
 * Shows that dismissDelayed closes the loader exactly 300 ms later on the main looper. It also
 * shows that showWithTransition and the delayed dismiss both do nothing once the owning activity
 * is finishing.
 */
package utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoaderDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LoaderDialog loader = new LoaderDialog(activity);

    /**
     * Advances the paused main looper's clock so that posted delays run without real waiting.
     */
    private void waitMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsThenClosesAfter300Millis() {
        loader.showWithTransition();
        assertTrue(loader.isShowing());
        loader.dismissDelayed();
        // Waiting 299 ms and then 1 more pins the delay at exactly 300 ms.
        waitMillis(299);
        assertTrue(loader.isShowing());
        waitMillis(1);
        assertFalse(loader.isShowing());
    }

    @Test
    public void finishingActivityNeitherShowsNorCloses() {
        activity.finish();
        loader.showWithTransition();
        assertFalse(loader.isShowing());

        // Plain show() opens the dialog anyway, so the next check can show that the delayed
        // dismiss skips a finishing activity.
        loader.show();
        loader.dismissDelayed();
        waitMillis(300);
        assertTrue(loader.isShowing());
    }
}
