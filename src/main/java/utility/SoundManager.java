/*
 * Loads the game's sound effects into one shared SoundPool and plays them by id. The first
 * getInstance call builds the pool and stores each load id in a public static field, which callers
 * then pass to playSound. Every getInstance call also refreshes the shared muted flag from the
 * ringer mode. playSound plays only when the sound preference is on and the device is not muted.
 */
package utility;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.eastudios.hearts.R;

public class SoundManager {

    private static SoundManager instance;
    private static boolean muted;

    public static int
            soundButtonClick,
            soundCoinCollection,
            soundHeartsBroken,
            soundThrowCard,
            soundUserTurn,
            soundWinnerHand,
            soundWinning;

    private SoundPool soundPool;

    private SoundManager(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            // Up to ten sounds can play at once; beyond that, SoundPool stops a stream to make
            // room.
            soundPool = new SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(10).build();
        } else {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
        }

        // load returns an id at once while decoding continues in the background, so a play call
        // made just after the first getInstance may be silent.
        soundButtonClick = soundPool.load(context, R.raw.sound_buttonclick, 1);
        soundHeartsBroken = soundPool.load(context, R.raw.sound_heartsbroken, 1);
        soundThrowCard = soundPool.load(context, R.raw.sound_throwcard, 1);
        soundUserTurn = soundPool.load(context, R.raw.sound_userturnnew, 1);
        soundWinnerHand = soundPool.load(context, R.raw.sound_winnerhandnew, 1);
        soundWinning = soundPool.load(context, R.raw.sound_winning, 1);
        soundCoinCollection = soundPool.load(context, R.raw.sound_coincollection, 1);
    }

    public static SoundManager getInstance(Context context) {

        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Each call follows the current ringer mode, so leaving silent mode unmutes again.
        switch (am.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                muted = true;
                break;
            // Vibrate and normal ringer modes both leave sound unmuted.
            default:
                muted = false;
                break;
        }

        if (instance == null) {
            instance = new SoundManager(context);
        }

        return instance;
    }

    public void playSound(int soundId) {
        try {
            if (GameDataPreference.isSoundOn() && !muted) {
                // Full volume on both channels, priority 1, no loop and normal rate; any exception
                // is printed and swallowed, so a sound failure does not reach the caller.
                soundPool.play(soundId, 1, 1, 1, 0, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
