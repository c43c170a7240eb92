package com.elmeren.keyboardledtheme.data.repositories;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundRepositoryTest {

    @Test
    public void savedSoundIsTheFileTheKeyboardPlays() throws InterruptedException {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        new SoundRepository(prefs).saveSelectedSound("AK47.mp3");
        // The catalogue is built on a background thread and saved on the main thread.
        for (int i = 0; i < 100 && !prefs.contains("name_file_audio_assets"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, prefs.getInt("SOUND_KEYBOARD_ID", -1));
        // KeySoundPlayer.loadSound plays assets/audio/<this name>.
        assertEquals("ak47.mp3", prefs.getString("name_file_audio_assets", ""));
    }
}
