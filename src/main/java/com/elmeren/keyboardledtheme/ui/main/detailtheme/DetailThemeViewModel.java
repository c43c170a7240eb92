/*
 * Downloads a theme archive for the detail screen and reports the result as a one-shot LiveEvent
 * that the fragment observes. downloadTheme builds the path as id/id.zip under a fixed base,
 * passes the id as the third argument, and posts true or false; an error also posts false. Each
 * subscription is tracked in the base class's compositeDisposable.
 */
package com.elmeren.keyboardledtheme.ui.main.detailtheme;

import com.elmeren.keyboardledtheme.common.LiveEvent;
import com.elmeren.keyboardledtheme.common.models.ThemeObject;
import com.elmeren.keyboardledtheme.common.models.errors.ErrorUpdateTheme;
import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;
import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

public class DetailThemeViewModel extends BaseViewModel {
  LiveEvent<Boolean> mLiveEventDownTheme = new LiveEvent<>();
  LiveEvent<ErrorUpdateTheme> mLiveEventError = new LiveEvent<>();
  ThemeRepository themeRepository;

  public DetailThemeViewModel(ThemeRepository themeRepository) {
    this.themeRepository = themeRepository;
  }


  public void downloadTheme(ThemeObject theme) {
    // Start and end times are logged so the download time can be read from the log.
    final long downThemeTimeStart = System.currentTimeMillis();
    Timber.d("downloadZipFileTheme start %s", downThemeTimeStart);
    themeRepository
        .downloadThemeZip("https://downloads.example/themes/",
            theme.getId() + "/" +
                theme.getId() + ".zip",
            theme.getId())
        .subscribe(new SingleObserver<Boolean>() {
          @Override
          public void onSuccess(Boolean success) {
            final long downThemeTimeEnd = System.currentTimeMillis();
            Timber.d("downloadZipFileTheme end %s", downThemeTimeEnd);
            // postValue hands the value to the main thread, so the observer runs there whichever
            // thread the download finishes on.
            mLiveEventDownTheme.postValue(success);
          }

          @Override
          public void onError(Throwable e) {
            mLiveEventDownTheme.postValue(false);
            e.printStackTrace();
          }

          @Override
          public void onSubscribe(Disposable d) {
            compositeDisposable.add(d);
          }
        });
  }

}
