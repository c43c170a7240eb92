/*
 * Keeps a fixed catalogue of keyboard sounds and saves the user's pick to preferences. getSounds
 * builds the list on an io thread and delivers it on the Android main thread. saveSelectedSound
 * subscribes to that list, finds the entry whose file name matches, and writes its id and file
 * name together.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.common.models.Sound;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Stores the chosen sound as an integer id under "SOUND_KEYBOARD_ID" and as the file name the
 * keyboard's KeySoundPlayer plays, under "name_file_audio_assets", in the given preferences.
 */
public class SoundRepository {
    SharedPreferences prefs;

    public SoundRepository(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Each subscription rebuilds the same 19 entries, with ids 0 to 18 matching list positions;
     * display names need not match file names, so entry 0, "Mechanical Key One", plays
     * mechanical_key_two.mp3.
     */
    public Single<ArrayList<Sound>> getSounds() {
        return Single.fromCallable(()->{
            ArrayList<Sound> list=new ArrayList<>();
            list.add(new Sound(0,"Mechanical Key One","mechanical_key_two.mp3"));
            list.add(new Sound(1,"Mechanical Key Two","vintage_keyboard.mp3"));
            list.add(new Sound(2,"Mechanical Key Three","mechanical_key_three.mp3"));
            list.add(new Sound(3,"Guns","ak47.mp3"));
            list.add(new Sound(4,"Ancient Stonecrane","ancientstonecrane.mp3"));
            list.add(new Sound(5,"Strong gun","aug.mp3"));
            list.add(new Sound(6,"Bom","bom.mp3"));
            list.add(new Sound(7,"Headshot ","headshot.mp3"));
            list.add(new Sound(8,"Camera Capture","camera.mp3"));
            list.add(new Sound(9,"Drum","drum.mp3"));
            list.add(new Sound(10,"Animal 1","dog.mp3"));
            list.add(new Sound(11,"Animal 2","duck.mp3"));
            list.add(new Sound(12,"Animal 3","fog.mp3"));
            list.add(new Sound(13,"Fire sound","fire.mp3"));
            list.add(new Sound(14,"Gamepad sound","gamepad.mp3"));
            list.add(new Sound(15,"Key board sound ","key_sound.mp3"));
            list.add(new Sound(16,"Notification sound","message.mp3"));
            list.add(new Sound(17,"Piano sound","piano.mp3"));
            list.add(new Sound(18,"Musical instrument ","intrument.mp3"));
            return list;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns before anything is saved, because the write happens later on the main thread; a file
     * name with no match, or null, writes nothing.
     */
    public void saveSelectedSound(String uri){
        getSounds().subscribe(new SingleObserver<ArrayList<Sound>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(ArrayList<Sound> sounds) {
                for (Sound sound : sounds){
                    // Matching ignores case, so "DRUM.MP3" selects drum.mp3 and saves id 9; the
                    // file names here are distinct, so at most one entry matches.
                    if(sound.getUriMusic().equalsIgnoreCase(uri)){
                        // Both keys go in one edit so the id and file name change together; apply
                        // updates memory at once and writes to disk in the background.
                        prefs.edit().putInt("SOUND_KEYBOARD_ID",sound.getId()).putString("name_file_audio_assets",sound.getUriMusic()).apply();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
