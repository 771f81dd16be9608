/*
 * Draws ParticleEmitter frames into off-screen bitmaps and reads pixels to check that the stars
 * appear yellow, fade as they age, and stop drawing once every one has died. isFinished is set
 * only by update, so each test drives the emitter purely through repeated update calls on new
 * canvases.
 */
package utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void starsDrawThenAllDie() {
        Bitmap screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Five particles start at (50, 50) on a 100 by 100 bitmap, so the pixel sampled next is
        // well inside the frame.
        ParticleEmitter emitter = new ParticleEmitter(5, 50, 50, context);
        emitter.update(new Canvas(screen));
        // The 8x8 stars move at most 2.5 px, so each still covers the point 4 px past its start;
        // they have begun to fade, so the yellow is only near the star's 255, 215, 0.
        int star = screen.getPixel(54, 54);
        assertTrue(Color.alpha(star) > 200 && Color.red(star) > 200 && Color.green(star) > 150 && Color.blue(star) < 50);

        // The cap of 100 updates makes an emitter that never finishes fail the assertion instead
        // of hanging the test.
        int updates = 1;
        while (!emitter.isFinished() && updates < 100) {
            emitter.update(new Canvas(screen));
            updates++;
        }
        assertTrue(emitter.isFinished());
        Bitmap after = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // A finished emitter leaves a new bitmap fully transparent, so the sampled pixel is 0.
        emitter.update(new Canvas(after));
        assertEquals(0, after.getPixel(54, 54));
    }

    @Test
    public void starFadesAsItAges() {
        ParticleEmitter emitter = new ParticleEmitter(1, 50, 50, context);
        int firstAlpha = maxAlphaOfFrame(emitter);
        // Eleven frames drawn on 1 by 1 bitmaps age the star without needing to read those frames.
        for (int i = 0; i < 11; i++) {
            emitter.update(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
        int laterAlpha = maxAlphaOfFrame(emitter);
        // The first frame is already below 255, because fading begins with the first update, and
        // the later frame is dimmer but still visible.
        assertTrue(firstAlpha + " then " + laterAlpha, 0 < laterAlpha && laterAlpha < firstAlpha && firstAlpha < 255);
    }

    /**
     * Taking the highest alpha over the whole frame measures the star wherever it has moved.
     */
    private int maxAlphaOfFrame(ParticleEmitter emitter) {
        Bitmap frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        emitter.update(new Canvas(frame));
        int max = 0;
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                max = Math.max(max, Color.alpha(frame.getPixel(x, y)));
            }
        }
        return max;
    }

    @Test
    public void noParticlesFinishOnFirstUpdate() {
        // With no particles, the emitter is not finished until the first update has run.
        ParticleEmitter emitter = new ParticleEmitter(0, 10, 10, context);
        assertFalse(emitter.isFinished());
        emitter.update(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertTrue(emitter.isFinished());
    }
}
