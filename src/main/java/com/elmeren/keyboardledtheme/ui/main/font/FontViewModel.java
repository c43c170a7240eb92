/*
 * Loads the keyboard font list from FontRepository as an RxJava Single and publishes the result
 * through mLiveDataFonts, which FontKeyboardFragment observes. Each getFonts call starts a new
 * subscription, and each subscription is added to the inherited compositeDisposable.
 */
package com.elmeren.keyboardledtheme.ui.main.font;

import androidx.lifecycle.MutableLiveData;

import com.elmeren.keyboardledtheme.common.models.FontsKeyboard;
import com.elmeren.keyboardledtheme.data.repositories.FontRepository;
import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class FontViewModel extends BaseViewModel {

    FontRepository mFontRepository;
    /**
     * postValue is used on it, so a result can arrive on any thread; observers receive only the
     * latest posted list.
     */
    MutableLiveData<ArrayList<FontsKeyboard>> mLiveDataFonts = new MutableLiveData<>();

    public FontViewModel(FontRepository mFontRepository) {
        this.mFontRepository = mFontRepository;
    }

    public void getFonts() {

        // Which thread delivers onSuccess is decided by the Single the repository returns, since
        // no scheduler is chosen here.
        mFontRepository.getFonts().subscribe(new SingleObserver<ArrayList<FontsKeyboard>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering the subscription lets disposing compositeDisposable cancel a load
                // still in progress.
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(ArrayList<FontsKeyboard> fontsKeyboards) {
                mLiveDataFonts.postValue(fontsKeyboards);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed; mLiveDataFonts keeps its previous value, so the list
                // shown stays as it was.
                e.printStackTrace();
            }
        });
    }
}
