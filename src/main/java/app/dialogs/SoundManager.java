/*
 * Plays short game sound effects through one SoundPool held in a static field and reached through
 * getInstance. Building a manager releases any earlier pool, starts a background thread whose
 * handler runs every play call, and launches SoundLoader, which creates the pool and loads each
 * sound into an ID field. Each play method checks that the pool exists and that sound is enabled
 * in preferences, and some also check that the app is in the foreground. It then posts the play
 * with the volume computed at construction. releaseSoundPool clears the pool, so the next
 * getInstance call builds a fresh manager.
 */
package app.dialogs;

import app.resources.logging.DebugLog;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import io.gamestop.quavonia.R;
import io.utils.PreferenceManager;

import java.util.List;

public class SoundManager {

    public Context context;
    public Handler handler;
    public AudioManager audioManager;
    public float volume;

    /**
     * Shared by all managers. It is assigned only by initSoundPool on the loader's background
     * thread and cleared by releaseSoundPool.
     */
    public static SoundPool soundPool;
    public static SoundManager instance = null;

    /**
     * These hold sample IDs returned by SoundPool.load and stay 0 until SoundLoader has run.
     */
    public int buttonClickId;
    public int dealtCardId;
    public int throwCardId;
    public int hukumOpenId;
    public int winSoundId;
    public int loseSoundId;
    public int magicCollectId;
    public int userTurnsId;
    public int hathComingId;

    public SoundManager() {
        try {
            // Releasing the previous instance's pool first keeps two pools from holding the same
            // sounds at once.
            if (instance != null)
                instance.releaseSoundPool();

            context = PreferenceManager.context;
            if (soundPool != null)
                soundPool.release();
            // Play requests are posted to this thread's looper, so SoundPool.play runs off the
            // calling thread.
            HandlerThread handlerThread = new HandlerThread("HandlerThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Loading runs asynchronously, so the static pool may still be null, and the IDs still
            // 0, when the constructor returns.
            new SoundLoader().execute();

            // AudioManager audio settings for adjusting the volume
            float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // This gives a ratio from 0 to 1. For example, stream level 7 of a maximum of 15 gives
            // about 0.47, used for both left and right channels.
            volume = actualVolume / maxVolume;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SoundManager getInstance() {
        // A new manager is also built whenever the pool is missing, including after
        // releaseSoundPool and before the loader has assigned it.
        if (instance == null || soundPool == null) {
            instance = new SoundManager();
        }

        return instance;
    }

    /**
     * Compares the package of the first running task's top activity with this app's package. A
     * null top activity is caught and counts as not in the foreground.
     */
    public final boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = null;
        if (activityManager != null) {
            list = activityManager.getRunningTasks(Integer.MAX_VALUE);
        }

        if (list != null) {
            try {
                if (list.get(0).topActivity.getPackageName().equalsIgnoreCase(context.getPackageName())) {
                    return true;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public void playButtonClick() {
        try {
            if (soundPool != null && PreferenceManager.isSoundEnabled()) {
                // The lambda captures the pool as it was at the check, so a later release that
                // nulls the static field cannot make the posted task dereference null. The play
                // arguments are priority 1, loop 0 (play once) and rate 1.0.
                SoundPool pool = soundPool;
                handler.post(() -> pool.play(buttonClickId, volume, volume, 1, 0, 1.0f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner, non-static task keeps a reference to its manager, because it writes that manager's
     * ID fields.
     */
    @SuppressLint("StaticFieldLeak")
    public class SoundLoader extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {

            // The boolean result is ignored; the field is checked directly instead.
            initSoundPool();
            if (soundPool != null) {
                try {
                    // Each load is given priority 1. A missing resource aborts the remaining
                    // loads, leaving their IDs at 0.
                    buttonClickId = soundPool.load(context, R.raw.button_click, 1);
                    dealtCardId = soundPool.load(context, R.raw.dealt_card, 1);
                    throwCardId = soundPool.load(context, R.raw.throw_card, 1);
                    hukumOpenId = soundPool.load(context, R.raw.hukum_open, 1);
                    winSoundId = soundPool.load(context, R.raw.win_sound, 1);
                    loseSoundId = soundPool.load(context, R.raw.lose_sound, 1);
                    magicCollectId = soundPool.load(context, R.raw.magic_collect, 1);
                    userTurnsId = soundPool.load(context, R.raw.user_turns_come, 1);
                    hathComingId = soundPool.load(context, R.raw.hath_coming, 1);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        }
    }

    public final boolean initSoundPool() {
        // API 21 and later use the builder with game usage and sonification content. Older
        // versions use the legacy constructor on the music stream. Both allow up to 10
        // simultaneous streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(10)
                    .build();
        } else {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        }
        return soundPool != null;
    }

    public void playDealtCard() {
        try {
            // Only the dealt-card, thrown-card and user-turn sounds also require the app to be in
            // the foreground.
            if (isAppInForeground() && soundPool != null && PreferenceManager.isSoundEnabled()) {
                SoundPool pool = soundPool;
                handler.post(() -> pool.play(dealtCardId, volume, volume, 1, 0, 1.0f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playHathComing() {
        try {
            if (soundPool != null && PreferenceManager.isSoundEnabled()) {
                SoundPool pool = soundPool;
                handler.post(() -> pool.play(hathComingId, volume, volume, 1, 0, 1.0f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playHukumOpen() {
        try {
            if (soundPool != null && PreferenceManager.isSoundEnabled()) {
                SoundPool pool = soundPool;
                handler.post(() -> pool.play(hukumOpenId, volume, volume, 1, 0, 1.0f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playLoseSound() {
        try {
            DebugLog.log("Winner screen lost sound 111111");
            if (soundPool != null && PreferenceManager.isSoundEnabled()) {
                DebugLog.log("Winner screen lost sound 22222");
                SoundPool pool = soundPool;
                handler.post(() -> pool.play(loseSoundId, volume, volume, 1, 0, 1.0f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playMagicCollect() {
        try {
            if (soundPool != null && PreferenceManager.isSoundEnabled()) {
                SoundPool pool = soundPool;
                handler.post(() -> pool.play(magicCollectId, volume, volume, 1, 0, 1.0f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void releaseSoundPool() {
        try {
            if (soundPool != null)
                soundPool.release();
            // Nulling the field makes later play calls skip silently and makes getInstance create
            // a new manager.
            soundPool = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playThrowCard() {
        try {
            if (isAppInForeground() && soundPool != null && PreferenceManager.isSoundEnabled()) {
                SoundPool pool = soundPool;
                handler.post(() -> pool.play(throwCardId, volume, volume, 1, 0, 1.0f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playUserTurns() {
        try {
            if (isAppInForeground() && soundPool != null && PreferenceManager.isSoundEnabled()) {
                SoundPool pool = soundPool;
                handler.post(() -> pool.play(userTurnsId, volume, volume, 1, 0, 1.0f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playWinSound() {
        try {
            if (soundPool != null && PreferenceManager.isSoundEnabled()) {
                SoundPool pool = soundPool;
                handler.post(() -> pool.play(winSoundId, volume, volume, 1, 0, 1.0f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
