/*
 * Checks ThemeRepository on the App's own instance in three cases. A failed theme-list request
 * falls back to the database, a missing theme zip download fails, and the default theme "0" loads
 * from assets. setUp first waits for the theme App applies at start. It then routes RxJava's io
 * and main schedulers to trampoline so blockingGet runs on the test thread. resetSchedulers undoes
 * that after each test.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.PaginationObj;
import com.elmeren.keyboardledtheme.common.models.ThemeObject;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.data.local.ThemeDb;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Through the repository App builds at start, against the stub server the test run points the app at.
@RunWith(RobolectricTestRunner.class)
public class ThemeRepositoryTest {
    private App app;
    private ThemeRepository repository;

    // The scheduler handlers are static: other test classes in this sandbox need the real ones.
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Before
    public void setUp() throws InterruptedException {
        // App applies its current theme on a background thread when it starts: let that finish
        // first, so it does not replace the theme a test applies.
        String startKey = CommonUtil.getThemeFilePath(App.getInstance(), "0", "key_text.9.png");
        // At most 500 polls with a 20 ms sleep, about ten seconds. The loop stops once the current
        // theme id is stored and theme 0's key image can be loaded. It ends silently either way;
        // no failure is raised on timeout.
        for (int i = 0; i < 500 && !(App.getInstance().mPrefs.contains("ID_THEME_KEYBOARD_CURRENT")
                && App.getInstance().themeRepository.getDrawable(startKey) != null); i++) {
            Thread.sleep(20);
            // Runs main-looper tasks the start-up work posted, since the condition may depend on
            // them.
            ShadowLooper.idleMainLooper();
        }
        // Set only after the wait, so the start-up work keeps its real schedulers and is not
        // pulled onto the test thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = App.getInstance();
        repository = app.themeRepository;
    }

    private ThemeObject localTheme(String id, int category, int sortKey) {
        // A database row for the list tests; the category passed in is the one getThemeList is
        // asked for below (9000).
        ThemeObject theme = new ThemeObject(id, "Local", 1, category, "0", false, "http://127.0.0.1/p.png", "Local " + id, "null");
        theme.setSortKey(sortKey);
        return theme;
    }

    private List<String> ids(List<ThemeObject> themes) {
        List<String> ids = new ArrayList<>();
        for (ThemeObject theme : themes) ids.add(theme.getId());
        return ids;
    }

    @Test
    public void serverErrorFallsBackToTheDatabaseUnlessPropagated() {
        ThemeDb.getInstance().themeObjectDAO().insertThemes(Collections.singletonList(localTheme("777", 9000, 1)));
        // With false as the last argument, the failed request returns the stored rows for that
        // category: here the single row 777.
        List<ThemeObject> fallback = repository.getThemeList(2, new PaginationObj(0, 9000, 0), false).blockingGet();
        assertEquals(List.of("777"), ids(fallback));
        try {
            // With true, the failure reaches the caller: blockingGet throws it as a
            // RuntimeException whose message must mention 400.
            repository.getThemeList(2, new PaginationObj(0, 9000, 0), true).blockingGet();
            // Reached only if no error was thrown; AssertionError is not a RuntimeException, so
            // the catch below lets it through.
            throw new AssertionError("error expected");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("400"));
        }
    }

    @Test
    public void missingZipReportsFailure() {
        // onErrorReturnItem turns an error into false, so the check passes whether the download
        // errors out or returns false; either way no theme.json may be left in folder 999.
        assertFalse(repository.downloadThemeZip("unused", "999/999.zip", "999").onErrorReturnItem(false).blockingGet());
        assertFalse(new File(app.appDir, "999/theme.json").exists());
    }

    @Test
    public void defaultThemeComesFromAssets() {
        ThemeModel theme = repository.loadDefaultThemeAsync().blockingGet();
        assertEquals("0", theme.getIdTheme());
        // useOriginal is static, so the finally block resets it even when an assertion fails,
        // keeping it from reaching other tests.
        App.useOriginal = true;
        try {
            assertEquals("0", repository.getActiveTheme().getIdTheme());
            assertNotNull(repository.getDrawable(CommonUtil.getThemeFilePath(app, "0", "key_text.9.png")));
        } finally {
            App.useOriginal = false;
        }
        // Until a current theme is applied, the keys draw the default theme's images.
        ThemeRepository fresh = new ThemeRepository(ThemeDb.getInstance(), app.mPrefs);
        fresh.loadDefaultThemeAsync().blockingGet();
        assertEquals("0", fresh.getActiveTheme().getIdTheme());
        assertNotNull(fresh.getDrawable(CommonUtil.getThemeFilePath(app, "0", "key_text.9.png")));
    }
}
