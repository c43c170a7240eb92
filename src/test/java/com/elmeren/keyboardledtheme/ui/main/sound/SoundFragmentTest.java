/*
 * Opens SoundFragment at screen 11, taps the fourth sound in its 19-item list, and checks the two
 * preferences the pick writes: the asset file name and the sound's id. Both steps use idleUntil
 * because the list and the preference write finish asynchronously.
 */
package com.elmeren.keyboardledtheme.ui.main.sound;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.KeyboardScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundFragmentTest {

    @After
    public void closeScreen() {
        KeyboardScreens.close();
    }

    @Test
    public void pickedSoundIsTheFileTheKeyboardPlays() {
        MainActivity activity = KeyboardScreens.start(11);
        SoundFragment fragment = KeyboardScreens.open(activity, R.id.soundFragment);
        KeyboardScreens.idleUntil(() -> fragment.binding.rclSoundKeyboard.findViewHolderForAdapterPosition(3) != null);
        assertEquals(19, fragment.binding.rclSoundKeyboard.getAdapter().getItemCount());

        // Adapter position 3 becomes the saved SOUND_KEYBOARD_ID and corresponds to ak47.mp3.
        fragment.binding.rclSoundKeyboard.findViewHolderForAdapterPosition(3).itemView.performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        KeyboardScreens.idleUntil(() -> prefs.contains("name_file_audio_assets"));

        // KeySoundPlayer.loadSound plays assets/audio/<name_file_audio_assets>.
        assertEquals("ak47.mp3", prefs.getString("name_file_audio_assets", ""));
        assertEquals(3, prefs.getInt("SOUND_KEYBOARD_ID", -1));
    }
}
