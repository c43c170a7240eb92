/*
 * Holds LiveData channels for the theme-creation screens and forwards work to the theme
 * repository. getListStyleTheme subscribes to the repository's list of LED style names and
 * publishes a successful result through mLiveDataStyleThemes. An error leaves that LiveData
 * unchanged. resetThemeSettingToDefault passes the given model directly to the repository's
 * applyLedEdits.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.elmeren.keyboardledtheme.common.LiveEvent;
import com.elmeren.keyboardledtheme.common.models.EditThemeModel;
import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;
import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class CreateThemeViewModel extends BaseViewModel {

    /**
     * LiveEvent fields deliver one-off signals, while the MutableLiveData fields keep their last
     * value for new observers.
     */
    public LiveEvent<Integer> mLiveEventEditTheme = new LiveEvent<>();
    public LiveEvent<Boolean> mLiveEventSaveBgImage = new LiveEvent<>();
    public MutableLiveData<EditThemeModel> mLiveDataEditTheme = new MutableLiveData<>();
    public MutableLiveData<Integer> mLiveDataTypeLed = new MutableLiveData<>();
    public MutableLiveData<ArrayList<String>> mLiveDataStyleThemes = new MutableLiveData<>();
    MutableLiveData<ArrayList<String>> mLiveDataBackgrounds = new MutableLiveData<>();
    ThemeRepository mThemeRepository;
    SharedPreferences mPrefs;

    public CreateThemeViewModel(
            ThemeRepository themeRepository
            , SharedPreferences prefs)
    {
        this.mThemeRepository = themeRepository;
        this.mPrefs = prefs;
    }

    public void getListStyleTheme()
    {
        mThemeRepository.loadLedStyleNames().subscribe(new SingleObserver<ArrayList<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ArrayList<String> value) {
                // postValue can be called from any thread, so this stays correct whichever
                // scheduler the repository's Single completes on.
                mLiveDataStyleThemes.postValue(value);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Whatever the name suggests, the model is applied exactly as passed; no defaults are filled
     * in here.
     */
    public void resetThemeSettingToDefault(EditThemeModel model){
        mThemeRepository.applyLedEdits(model);
    }
}
