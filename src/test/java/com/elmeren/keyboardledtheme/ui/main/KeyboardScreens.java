/*
 * Test helpers that open MainActivity the way the keyboard does, with a screen id in the
 * "param_screen_navigation" extra, and then move between its screens. start keeps its
 * ActivityController in a static field so close can tear the same activity down; each start should
 * be paired with a close. open posts a ScreenEvent through MainViewModel, idles, and returns the
 * navigation host's current fragment. listKeyboardLanguages makes the system report this app's
 * keyboard from its manifest entry.
 */
package com.elmeren.keyboardledtheme.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elmeren.keyboardledtheme.common.models.events.ScreenEvent;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The screens the keyboard's settings panel and the Settings tab open, on top of MainScreens.
 */
public final class KeyboardScreens {
    private KeyboardScreens() {
    }

    /**
     * Holds the controller of the last start(); a second start before close replaces it, and only
     * the newer activity is then destroyed.
     */
    private static ActivityController<MainActivity> started;

    /**
     * MainActivity opened at a screen id as the keyboard opens it ("param_screen_navigation"),
     * with the setup of MainScreens.startMain (this keyboard enabled and current).
     */
    public static MainActivity start(int screenId) {
        MainScreens.selectThisKeyboard();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, MainActivity.class).putExtra("param_screen_navigation", screenId);
        // setup() takes the activity through create, start, resume and a visible window in one
        // call.
        started = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // a second on the clock, so the screens' double-tap guards take the first tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return started.get();
    }

    /**
     * Destroys the activity start() made, so its window takes no layout pass after the test.
     */
    public static void close() {
        // Unwinds the lifecycle as pause, stop, destroy; calling close without a start, or twice,
        // does nothing.
        if (started != null) started.pause().stop().destroy();
        started = null;
    }

    /** Opens a screen as the app's own screens do, through MainViewModel's screen event. */
    public static <T extends Fragment> T open(MainActivity main, int destinationId) {
        // ViewModelProvider(main) returns the activity-scoped MainViewModel, the same instance the
        // activity holds, so the event reaches its observer.
        new ViewModelProvider(main).get(MainViewModel.class).mLiveEventScreen.setValue(new ScreenEvent(destinationId, null));
        MainScreens.idle();
        return current(main);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T current(MainActivity main) {
        // Unchecked cast: a wrong T fails only where the caller uses the result, with a
        // ClassCastException.
        return (T) MainScreens.currentScreen(main);
    }

    public static void idleUntil(BooleanSupplier done) {
        // Same bounded polling as MainScreens.waitFor, with a generic label for the failure
        // message.
        MainScreens.waitFor("the screen", done);
    }

    /** The system lists this keyboard as its manifest declares it, with the languages of res/xml/method.xml. */
    public static void listKeyboardLanguages() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            // Resolves the app's own service for the input method action and builds the
            // InputMethodInfo from it, so its subtypes come from the declared entry rather than
            // being made up here.
            InputMethodInfo imi = new InputMethodInfo(context, context.getPackageManager().resolveService(
                    new Intent("android.view.InputMethod").setPackage(context.getPackageName()), 128));
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            shadowOf(imm).setInputMethodInfoList(Collections.singletonList(imi));
            // Listed both as installed and as enabled.
            shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(imi));
        } catch (Exception e) {
            // The InputMethodInfo constructor throws checked exceptions; rethrowing as
            // AssertionError fails the test at once with the cause attached.
            throw new AssertionError(e);
        }
    }
}
