/*
 * A single shared instance gives each key press a click and a vibration. init must run first with
 * a Context to fetch the audio and vibrator services and build the KeySoundPlayer; until then
 * performHapticAndAudioFeedback does nothing. onSettingsChanged swaps in the settings that every
 * later press reads and reloads the player's sound, so together the two calls decide what a press
 * produces.
 */
package com.android.inputmethod.latin;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.elmeren.keyboardledtheme.sound.KeySoundPlayer;

/**
 * Key press feedback: the chosen click sound (pref sound_on, through {@link KeySoundPlayer}, or
 * the system click when no sound file is chosen) and a short vibration (pref vibrate_on).
 */
public final class AudioAndHapticFeedbackManager {
    /**
     * Vibration length in milliseconds, as Vibrator.vibrate(long) takes it.
     */
    private static final long VIBRATION_MS = 20;
    private static final AudioAndHapticFeedbackManager sInstance =
            new AudioAndHapticFeedbackManager();

    private AudioManager mAudioManager;
    private Vibrator mVibrator;
    private KeySoundPlayer mKeySoundPlayer;
    /**
     * Starts non-null so a key press between init and the first onSettingsChanged reads these
     * values instead of failing.
     */
    private SettingsValues mSettingsValues = new SettingsValues(null);

    private AudioAndHapticFeedbackManager() {
    }

    public static AudioAndHapticFeedbackManager getInstance() {
        return sInstance;
    }

    public static void init(final Context context) {
        sInstance.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        sInstance.mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        sInstance.mKeySoundPlayer = new KeySoundPlayer(context);
    }

    /** Takes the new settings and reloads the chosen sound, which may have changed too. */
    public void onSettingsChanged(final SettingsValues settingsValues) {
        mSettingsValues = settingsValues;
        // Before init there is no player, so only the settings are taken.
        if (mKeySoundPlayer != null) mKeySoundPlayer.loadSound();
    }

    public void performHapticAndAudioFeedback(final int code) {
        // init sets this in the same call that creates mKeySoundPlayer, so this check also guards
        // the playSound call below; it skips the vibration as well.
        if (mAudioManager == null) return;
        // Short-circuit order matters: playSound runs only with sound on, and the system click
        // plays only when playSound returns false and the ringer is normal, so silent or vibrate
        // mode mutes just that fallback.
        if (mSettingsValues.mSoundOn && !mKeySoundPlayer.playSound()
                && mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            final int sound;
            // Delete, enter and space get their own system effects; every other code, negative
            // ones included, gets the standard keypress.
            switch (code) {
                case Key.CODE_DELETE:
                    sound = AudioManager.FX_KEYPRESS_DELETE;
                    break;
                case Key.CODE_ENTER:
                    sound = AudioManager.FX_KEYPRESS_RETURN;
                    break;
                case Key.CODE_SPACE:
                    sound = AudioManager.FX_KEYPRESS_SPACEBAR;
                    break;
                default:
                    sound = AudioManager.FX_KEYPRESS_STANDARD;
                    break;
            }
            mAudioManager.playSoundEffect(sound);
        }
        // Vibration does not depend on sound, so one press can both click and vibrate.
        if (mSettingsValues.mVibrateOn && mVibrator != null && mVibrator.hasVibrator()) {
            mVibrator.vibrate(VIBRATION_MS);
        }
    }
}
