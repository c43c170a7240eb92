package com.elmeren.keyboardledtheme.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Looper;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.data.local.entity.LanguageEntity;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LanguageRepositoryTest {
    private App app;
    private LanguageRepository repository;

    // The scheduler handlers are static: other test classes in this sandbox need the real ones.
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = App.getInstance();
        repository = app.languageRepository;
        // The keyboard as Android lists it, with two of its subtypes
        ServiceInfo service = new ServiceInfo();
        service.packageName = app.getPackageName();
        service.name = "com.android.inputmethod.latin.LatinIME";
        service.applicationInfo = new ApplicationInfo();
        service.applicationInfo.packageName = app.getPackageName();
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = service;
        List<InputMethodSubtype> subtypes = List.of(subtype(1, "en_US"), subtype(2, "de"));
        InputMethodInfo keyboard = new InputMethodInfo(resolve, false, null, subtypes, 0, false);
        shadowOf((InputMethodManager) app.getSystemService(App.INPUT_METHOD_SERVICE)).setInputMethodInfoList(List.of(keyboard));
    }

    private static InputMethodSubtype subtype(int id, String locale) {
        return new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeId(id).setSubtypeLocale(locale)
                .setSubtypeMode("keyboard").setIsAsciiCapable(true).build();
    }

    @Test
    public void languagesAreMergedWithTheSavedChoiceAndSaved() {
        ArrayList<LanguageEntity> first = repository.getLanguages(true).blockingGet();
        assertEquals(2, first.size());
        assertTrue(first.get(0).isEnabled);
        assertFalse(first.get(1).isEnabled);

        first.get(1).isEnabled = true;
        first.get(0).isEnabled = false;
        repository.updateLanguages(first, false);

        ArrayList<LanguageEntity> saved = repository.getLanguages(true).blockingGet();
        assertFalse(saved.get(0).isEnabled);
        assertTrue(saved.get(1).isEnabled);
        assertTrue(repository.needDownloadDictionary(app));
    }

    /** Android 13 has no InputMethodManager.setExplicitlyEnabledInputMethodSubtypes (API 34). */
    @Test
    @Config(sdk = Build.VERSION_CODES.TIRAMISU)
    public void languagesAreSavedOnAndroid13() {
        ArrayList<LanguageEntity> languages = repository.getLanguages(true).blockingGet();
        languages.get(1).isEnabled = true;
        repository.updateLanguages(languages, false);

        assertTrue(repository.getLanguages(true).blockingGet().get(1).isEnabled);
    }

    @Test
    public void dictionaryIsDownloadedAndReported() throws InterruptedException {
        LanguageRepository.downloadDictionary("de_DE", 1);
        // Retrofit answers on OkHttp's own thread
        Intent result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                if (sent.getAction().equals("feeback_download_dictionary")) result = sent;
            }
        }

        assertTrue(CommonUtil.hasDictionary("de", app));
        assertEquals(1, result.getIntExtra("position_download", -1));
    }
}
