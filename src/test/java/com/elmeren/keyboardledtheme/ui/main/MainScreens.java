/*
 * Shared helpers for tests that drive MainActivity under Robolectric. selectThisKeyboard sets up
 * the system state: RxJava hooks cleared, WorkManager started, and this app's LatinIME listed,
 * enabled and set as default input method. startMain runs it before building the activity. The
 * other helpers work on the started activity. They advance the main looper or poll it until a
 * condition holds, and send touches to views. They also find fragments through the navigation host
 * and the ViewPager2 page tags, and write a user theme as the app would.
 */
package com.elmeren.keyboardledtheme.ui.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.main.home.FragmentHome;
import com.elmeren.keyboardledtheme.ui.main.home.theme.MainThemeFragment;
import com.elmeren.keyboardledtheme.ui.main.home.theme.ThemeChildPagerFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app's main screen as Android does once this keyboard is enabled and current, and
 * finds the home screen's pages.
 */
public final class MainScreens {
    private MainScreens() {
    }

    public static MainActivity startMain() {
        // Starts with a bare intent, without extras.
        return startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * What Android has when this keyboard is enabled and current, with fresh RxJava hooks and
     * WorkManager, before MainActivity starts.
     */
    public static void selectThisKeyboard() {
        Context context = RuntimeEnvironment.getApplication();
        // RxJava's scheduler hooks are static: a test that ran earlier in this JVM may have left
        // background and main-thread work running on the test thread.
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        startWorkManager();
        // imi.getId() is derived from the package and service class; storing it as
        // DEFAULT_INPUT_METHOD below makes this keyboard the current one as well as enabled.
        InputMethodInfo imi = new InputMethodInfo(context.getPackageName(), "com.android.inputmethod.latin.LatinIME", "LED Keyboard", null);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> list = Collections.singletonList(imi);
        shadowOf(imm).setInputMethodInfoList(list);
        shadowOf(imm).setEnabledInputMethodInfoList(list);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, imi.getId());
    }

    /** WorkManager as its manifest provider would start it, which Robolectric does not run. */
    public static void startWorkManager() {
        try {
            // Runnable::run makes WorkManager run its work on the thread that hands it over, so
            // work enqueued during a test runs synchronously.
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().setExecutor(Runnable::run).build());
        } catch (IllegalStateException alreadyInitialized) {
            // one WorkManager per test process
        }
    }

    public static MainActivity startMain(Intent intent) {
        selectThisKeyboard();
        // Built only after the keyboard state above is in place, because setup() runs create and
        // resume at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // a second on the clock, so the screens' double-tap guards take the first tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /** Runs the main looper, letting its clock move on by 100 ms. */
    public static void idle() {
        // idleFor advances the looper clock and runs every task that falls due in that window,
        // including ones posted with delays under 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * A finger's tap on the middle of a view, scrolled into sight, given to its window: it
     * reaches whatever takes touches there, and nothing when the view has no size.
     */
    public static void tap(View view) {
        // Asks the parents to scroll the whole view into sight immediately (true), so its
        // on-screen position is settled before the touch.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates: a view 200 px wide at x 40 is touched at
        // 140.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events go to the root view, so normal touch dispatch picks the receiver. The up
        // event follows the down by 50 ms, far short of a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click that the up event posts run.
        idle();
    }

    /** Idles the main looper while background work (server calls, files) goes on, until done. */
    public static void waitFor(String what, BooleanSupplier done) {
        // Up to 500 rounds, each with 100 ms of looper time and 20 ms of real sleep: about ten
        // seconds of real time and fifty seconds on the looper clock before failing.
        for (int i = 0; i < 500; i++) {
            idle();
            // The condition is checked right after each idle, so work that finishes in the first
            // pass returns without sleeping.
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling; the loop still stops at its
                // limit.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    public static Fragment currentScreen(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the host's child manager is the destination currently
        // shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A page of a ViewPager2 FragmentStateAdapter is tagged "f" + its position. */
    public static Fragment page(Fragment pagerOwner, int position) {
        // Returns null when the pager has not created that page yet.
        return pagerOwner.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    public static MainThemeFragment themesTab(MainActivity main) {
        // The themes page is page 0 of the current screen, which must be the home fragment, or the
        // cast in page's caller fails.
        return (MainThemeFragment) page(currentScreen(main), 0);
    }

    /** Opens home tab 0/1/2 (themes, settings, more) and returns its fragment. */
    public static Fragment homeTab(MainActivity main, int tab) {
        FragmentHome home = (FragmentHome) currentScreen(main);
        // Selecting the bottom tab moves the pager; the page fragment is then looked up by its
        // tag.
        home.binding.tabBottomLayout.selectTab(home.binding.tabBottomLayout.getTabAt(tab));
        idle();
        return page(home, tab);
    }

    /** Opens the theme category page (0 hot ... 5 my themes) and waits for its list. */
    public static ThemeChildPagerFragment themePage(MainActivity main, int position, int minItems) {
        MainThemeFragment themes = themesTab(main);
        // false switches without smooth scrolling, so the page is current after a single idle.
        themes.binding.pagerThemes.setCurrentItem(position, false);
        idle();
        waitFor("theme page " + position, () -> {
            ThemeChildPagerFragment page = (ThemeChildPagerFragment) page(themes, position);
            // The adapter can still be null before the page's view exists, and its list may fill
            // from background loading, hence the wait for minItems.
            return page != null && page.itemsThemeAdapter != null && page.itemsThemeAdapter.getCurrentList().size() >= minItems;
        });
        return (ThemeChildPagerFragment) page(themes, position);
    }

    /** A user-made theme as the app saves one: its folder with theme.json, and its database row. */
    public static File saveUserTheme(String id, String name) throws Exception {
        // The template path is relative to the working directory of the test run; the ${id} and
        // ${name} tokens are replaced with the given values.
        String json = new String(Files.readAllBytes(new File("stubs/data/themes/led/theme.json").toPath()), StandardCharsets.UTF_8)
                .replace("${id}", id).replace("${name}", name);
        File folder = new File(App.getInstance().appDir, id);
        // mkdirs also creates appDir if it is missing; its false result when the folder already
        // exists is ignored.
        folder.mkdirs();
        Files.write(new File(folder, "theme.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The row goes through the App's repository with the same id as the folder, so database
        // and files agree.
        App.getInstance().themeRepository.insertThemeRecord(id, name, "style_1");
        return folder;
    }
}
