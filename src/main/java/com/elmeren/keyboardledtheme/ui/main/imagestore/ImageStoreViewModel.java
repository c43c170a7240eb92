/*
 * Fetches one page of a category's images from the repository on an IO thread and handles the
 * result on the main thread, where the page counter, the in-flight flag and both live values
 * change. The flag turns later calls into no-ops until the current request ends either way. The
 * counter moves on only when a page brought items, so a failed or empty page is asked for again
 * with the same index on the next call.
 */
package com.elmeren.keyboardledtheme.ui.main.imagestore;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elmeren.keyboardledtheme.common.models.ImageStore;
import com.elmeren.keyboardledtheme.common.models.RootImageStore;
import com.elmeren.keyboardledtheme.data.repositories.ImageStoreRepository;
import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Loads the background images of one image-store category page by page (0 first); each page is
 * appended to the list.
 */
public class ImageStoreViewModel extends BaseViewModel {

    ImageStoreRepository mImageStoreRepository;
    MutableLiveData<ArrayList<ImageStore>> mLiveDataImages = new MutableLiveData<>();
    /**
     * True when a page failed to load, false when the last page came back empty.
     */
    MutableLiveData<Boolean> mLiveDataLoadEnd = new MutableLiveData<>();
    /**
     * Set for the whole life of a request; calls made meanwhile return at once.
     */
    boolean loading = false;
    /**
     * Index of the next page to request, starting at 0.
     */
    int page = 0;

    public ImageStoreViewModel(ImageStoreRepository imageStoreRepository) {
        this.mImageStoreRepository = imageStoreRepository;
    }

    public void getImageStorePage(int idCategory) {
        if (loading) return;
        loading = true;
        mImageStoreRepository.getImageStorePage(page, idCategory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RootImageStore>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull RootImageStore rootImageStore) {
                        loading = false;
                        if (rootImageStore.getItems().isEmpty()) {
                            mLiveDataLoadEnd.setValue(false);
                            return;
                        }
                        page++;
                        // A new list is built from the old items plus the new page, so observers
                        // get a new instance: with 20 items held from page 0 and 20 more from page
                        // 1, they receive a list of 40 and page goes from 1 to 2.
                        ArrayList<ImageStore> images = new ArrayList<>();
                        if (mLiveDataImages.getValue() != null) images.addAll(mLiveDataImages.getValue());
                        images.addAll(rootImageStore.getItems());
                        mLiveDataImages.setValue(images);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading = false;
                        e.printStackTrace();
                        mLiveDataLoadEnd.setValue(true);
                    }
                });
    }
}
