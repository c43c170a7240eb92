/*
 * Base for the app's view models that ties RxJava subscriptions to the model's lifetime.
 */
package com.elmeren.keyboardledtheme.ui.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the screens' view models: subscriptions added to compositeDisposable end with the model.
 */
public class BaseViewModel extends ViewModel {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // Disposing here ends every added subscription, so no callback reaches a cleared model.
        compositeDisposable.dispose();
        super.onCleared();
    }
}
