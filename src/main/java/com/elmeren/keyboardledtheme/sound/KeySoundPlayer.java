/*
 * Plays a key click sound from the app's assets through a SoundPool; the file is the one named in
 * default shared preferences. The constructor builds the pool and reads the system volume and
 * ringer mode. loadSound must run before playSound produces anything, since it refreshes the
 * volume, loads the file and sets the sound id that playSound plays.
 */
package com.elmeren.keyboardledtheme.sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.android.inputmethod.latin.settings.Settings;

import java.io.IOException;

public class KeySoundPlayer {

    private static AudioManager audioManager;
    private SoundPool soundPool;
    private int soundId;
    private float ringerMode;

    private int streamId = -1;
    private float volumeFactor;
    private SharedPreferences prefs;
    private String audioFileName = "";
    private Context context;

    public KeySoundPlayer(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        initSoundPool();
        updateVolume();
    }

    /** 볼륨 업데이트 */
    private void updateVolume() {
        // The ringer mode is cached here and read by playSound, so a change only takes effect at
        // the next volume refresh.
        ringerMode = audioManager.getRingerMode();
        int maxVolume = getMaxVolume();
        int currentVolume = getCurrentVolume();
        // Maps the system stream volume to a 0..1 factor on a log scale. With a maximum of 7 and a
        // current level of 3, the factor is 1 - ln(4)/ln(7) ≈ 0.29. Full volume gives 1 and zero
        // gives 0. With a maximum of 1 or less below full, the factor is 0, which avoids dividing
        // by ln(1) = 0.
        if (currentVolume >= maxVolume) {
            volumeFactor = 1.0f;
        } else if (maxVolume <= 1) {
            volumeFactor = 0.0f;
        } else {
            volumeFactor = (float) (1.0f - Math.log(maxVolume - currentVolume) / Math.log(maxVolume));
        }
    }

    private void initSoundPool() {
        // Both branches allow 10 overlapping streams. API 21 and later tag them as sonification
        // audio, and older versions use the notification stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setAudioAttributes(audioAttributes)
                    .setMaxStreams(10);
            soundPool = builder.build();

        } else {
            soundPool = new SoundPool(10, AudioManager.STREAM_NOTIFICATION, 1);
        }

    }

    /** 최대 볼륨 강도 */
    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
    }

    /** 현재 볼륨 강도 */
    public int getCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
    }


    /**
     * 선택된 오디오 파일을 에셋에서 로드
     * */
    public void loadSound() {
        updateVolume();
        audioFileName =  prefs.getString("name_file_audio_assets", "");
        // An empty preference or "audio_unselected" sets soundId to -1, which makes playSound
        // return false.
        if(!TextUtils.isEmpty(audioFileName) && !audioFileName.equals("audio_unselected")) {
            try {
                AssetManager assetManager = context.getResources().getAssets();
                AssetFileDescriptor assetFileDescriptor = assetManager.openFd("audio/" + audioFileName);
                soundId = soundPool.load(assetFileDescriptor, 1);
                assetFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            soundId = -1;
        }
    }

    public boolean playSound() {
        // Plays only when the sound setting is on and the cached ringer mode is 2,
        // AudioManager.RINGER_MODE_NORMAL; silent and vibrate modes stay quiet.
        if (Settings.getInstance().getCurrent().mSoundOn && ringerMode == 2.0F) {
            try {
                if (soundPool != null && soundId != -1) {
                    // Stopping the previous stream first makes rapid presses restart the click
                    // instead of layering it. The new stream uses the volume factor on both
                    // channels at a 1.1x rate.
                    if (streamId != -1) soundPool.stop(streamId);
                    streamId = soundPool.play(soundId, volumeFactor, volumeFactor, 1, 0, 1.1f);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

}
