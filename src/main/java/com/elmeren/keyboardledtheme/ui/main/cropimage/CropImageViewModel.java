/*
 * Blurs and darkens a bitmap off the main thread and publishes each result through
 * mLiveDataBitmap, which CropFragment observes.
 */
package com.elmeren.keyboardledtheme.ui.main.cropimage;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CropImageViewModel extends BaseViewModel {
    MutableLiveData<Bitmap> mLiveDataBitmap = new MutableLiveData<>();

    private void addDisposable(Disposable d) {
        compositeDisposable.add(d);
    }

    private void postBitmap(Bitmap bitmap) {
        mLiveDataBitmap.postValue(bitmap);
    }

    /**
     * The blur level is passed through unchanged. A darken level of 0 keeps brightness 1, 100
     * gives 0.5 and 200 gives 0. The work runs on the io scheduler, and the subscription is added
     * to compositeDisposable. A failure is only printed, so mLiveDataBitmap keeps its last bitmap.
     */
    public void blurAndDarkenBitmap(int progressBlur, float darken, Bitmap bitmap) {
        // darken progress is mapped to a brightness factor of 1 - darken * 0.005
        Single.just(bitmap)
                .subscribeOn(Schedulers.io())
                .map(bmap -> CommonUtil.blurAndDarkenBitmap(App.getInstance(), bmap, progressBlur, 1f - darken * 0.005f))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .doOnSuccess(this::postBitmap)
                .doOnError(Throwable::printStackTrace)
                .subscribe();
    }
}
