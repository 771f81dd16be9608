/*
 * Drives the shared SoundManager through three states, reading its SoundPool's shadow to see
 * whether the throw-card sound was played. The sound plays with defaults, is skipped when the
 * stored sound setting is off, and is skipped again when the ringer is silent even after sound is
 * switched back on.
 */
package utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.eastudios.hearts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {
    /** One test, in this order: a silent ringer mutes the shared manager. */
    @Test
    public void playsOnlyWhileSoundIsOnAndRingerNotSilent() {
        Context context = RuntimeEnvironment.getApplication();
        SoundManager sounds = SoundManager.getInstance(context);
        // The pool is reached through the private field named "soundPool", so renaming that field
        // breaks this test.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(sounds, "soundPool"));
        // Clearing first means the next assertion sees only the play made by this test.
        pool.clearPlayed();

        sounds.playSound(SoundManager.soundThrowCard);
        assertTrue(pool.wasResourcePlayed(R.raw.sound_throwcard));

        pool.clearPlayed();
        // With the stored sound setting off, playSound skips the pool.
        GameDataPreference.setSound(false);
        sounds.playSound(SoundManager.soundThrowCard);
        assertFalse(pool.wasResourcePlayed(R.raw.sound_throwcard));

        GameDataPreference.setSound(true);
        context.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // The shadow taken at the start is still the one checked here, so this assertion depends
        // on getInstance returning the manager it built first.
        SoundManager.getInstance(context).playSound(SoundManager.soundThrowCard);
        assertFalse(pool.wasResourcePlayed(R.raw.sound_throwcard));
    }
}
