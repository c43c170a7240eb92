/*
 * Shows SoundViewModel's sound list in a vertical list whose adapter gets the stored
 * SOUND_KEYBOARD_ID. A tap plays the chosen asset through a single MediaPlayer, which is released
 * before each new sound and when the fragment stops. The same tap then passes the file name to the
 * view model to save.
 */
package com.elmeren.keyboardledtheme.ui.main.sound;

import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.Sound;
import com.elmeren.keyboardledtheme.ui.adapter.SoundAdapter;

import java.util.ArrayList;

/**
 * Lists the key sounds. A tap plays the sound once and saves it as the keyboard's key sound.
 */
public class SoundFragment extends SoundBaseFragment {
    SharedPreferences mPrefs;
    private SoundAdapter soundAdapter;
    private MediaPlayer mediaPlayer;

    @Override
    protected Class<SoundViewModel> getViewModel() {
        return SoundViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sound_keyboard;
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        binding.layoutHeader.headerTitle.setText(R.string.sound_keyboard);
        binding.layoutHeader.headerBack.setOnClickListener(v -> requireActivity().onBackPressed());
        // -1 is the value passed when no SOUND_KEYBOARD_ID has been stored.
        soundAdapter = new SoundAdapter(mPrefs.getInt("SOUND_KEYBOARD_ID", -1), this::onSoundClick);
        binding.rclSoundKeyboard.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rclSoundKeyboard.setAdapter(soundAdapter);
        viewModel.mLiveDataSounds.observe(getViewLifecycleOwner(), this::updateSounds);
        // Observing starts before the request, so a result posted at any time is delivered.
        viewModel.getSounds();
    }

    private void updateSounds(ArrayList<Sound> sounds) {
        soundAdapter.changeList(sounds);
    }

    private void onSoundClick(Sound sound) {
        playSound(sound.getUriMusic());
        viewModel.saveSelectedSound(sound.getUriMusic());
    }

    private void playSound(String fileName) {
        // Releasing first keeps at most one player alive, so a quick second tap cuts the first
        // sound off.
        releasePlayer();
        // Files are read from the assets audio folder; a sound whose uriMusic is "a.mp3" opens
        // "audio/a.mp3", and try-with-resources closes the descriptor once the player is set up
        // and started.
        try (AssetFileDescriptor descriptor = requireActivity().getAssets().openFd("audio/" + fileName)) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onStop() {
        releasePlayer();
        super.onStop();
    }
}
