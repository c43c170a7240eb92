/*
 * Loads the language list for LanguageFragment and publishes it through LiveData. getListLanguage
 * subscribes to the repository's Single and posts the result on success. postValue allows the
 * result to arrive on any thread and delivers it on the main thread. On error the trace is printed
 * and the LiveData keeps its previous value, so observers get no update.
 */
package com.elmeren.keyboardledtheme.ui.main.language;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elmeren.keyboardledtheme.data.local.entity.LanguageEntity;
import com.elmeren.keyboardledtheme.data.repositories.LanguageRepository;
import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class LanguageViewModel extends BaseViewModel {

    LanguageRepository mLanguageRepository;
    SharedPreferences mPrefs;

    /**
     * Observed by LanguageFragment through updateLanguages; nothing is emitted until
     * getListLanguage succeeds.
     */
    MutableLiveData<ArrayList<LanguageEntity>> mLiveDataLanguages;

    public LanguageViewModel(LanguageRepository languageRepository, SharedPreferences prefs) {
        this.mLiveDataLanguages = new MutableLiveData<>();
        this.mLanguageRepository = languageRepository;
        this.mPrefs = prefs;
    }

    public void getListLanguage() {
        mLanguageRepository
                .getLanguages(true)
                .subscribe(new SingleObserver<ArrayList<LanguageEntity>>() {
                    @Override
                    public void onSuccess(ArrayList<LanguageEntity> languageModels) {
                        mLiveDataLanguages.postValue(languageModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is tracked in the base class's compositeDisposable
                        // rather than kept here.
                        compositeDisposable.add(d);
                    }
                });
    }
}
