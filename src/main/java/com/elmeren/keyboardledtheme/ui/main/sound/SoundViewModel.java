/*
 * Asks the repository for the sound list and posts it to mLiveDataSounds; saving a pick is passed
 * straight to the repository.
 */
package com.elmeren.keyboardledtheme.ui.main.sound;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elmeren.keyboardledtheme.common.models.Sound;
import com.elmeren.keyboardledtheme.data.repositories.SoundRepository;
import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/**
 * Hands the key-sound catalogue to the sound screen and saves the pick through the repository.
 */
public class SoundViewModel extends BaseViewModel {

    SoundRepository mSoundRepository;
    MutableLiveData<ArrayList<Sound>> mLiveDataSounds = new MutableLiveData<>();

    public SoundViewModel(SoundRepository soundRepository) {
        this.mSoundRepository = soundRepository;
    }

    public void getSounds() {
        // No schedulers are set here, so the work runs on whatever thread the repository's Single
        // uses, and postValue lets the result be handed over from any thread.
        mSoundRepository.getSounds().subscribe(new SingleObserver<ArrayList<Sound>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(@NonNull ArrayList<Sound> sounds) {
                mLiveDataSounds.postValue(sounds);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure nothing is posted, so the list stays as it was.
                e.printStackTrace();
            }
        });
    }

    public void saveSelectedSound(String fileName) {
        mSoundRepository.saveSelectedSound(fileName);
    }
}
