/*
 * Builds SplashActivity with Robolectric and follows where it navigates: to the welcome fragment
 * in its own nav host when this keyboard is not selected, or to MainActivity after
 * MainScreens.selectThisKeyboard. setUp starts WorkManager before each test so the reminder work
 * the splash enqueues can be queried. The main looper is idled after setup and after recreate
 * because navigation is posted to the main thread. One test renders the home screen through
 * saveScreen and collectTexts, and another checks what App wires at start.
 */
package com.elmeren.keyboardledtheme.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.ui.dialog.KeyboardEnableDialog;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.MainScreens;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

/**
 * The app started as Android starts it: from the launcher activity, through the splash, to the
 * welcome steps or to the home screen, depending on the keyboard's state in the system settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Context context;
    /**
     * Extra actions of type-27 events in arrival order; filled only while this object is
     * registered on EventBus.
     */
    private final List<Integer> networkEvents = new ArrayList<>();

    @Subscribe
    public void onMessage(MessageEvent event) {
        if (event.getType() == 27) networkEvents.add(event.getExtraAction());
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MainScreens.startWorkManager();
    }

    @Test
    public void withoutTheKeyboardTheSplashLeadsToWelcomeWhichOpensTheKeyboardSettings() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling lets the splash's posted navigation run before the destination is read.
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_splash);
        assertEquals(R.id.welcomeFragment, host.getNavController().getCurrentDestination().getId());
        // Unique work named STOP; one entry still in ENQUEUED shows the splash scheduled it once
        // and it has not run.
        List<WorkInfo> reminders = WorkManager.getInstance(context).getWorkInfosForUniqueWork("STOP").get();
        assertEquals(1, reminders.size());
        assertEquals(WorkInfo.State.ENQUEUED, reminders.get(0).getState());

        // "Select keyboard" shows the personal-data notice; its OK opens the system's keyboard list.
        activity.findViewById(R.id.selectKeyboard).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof KeyboardEnableDialog);
        notice.findViewById(R.id.btn_ok).performClick();
        // Robolectric records started activities instead of launching them, so the intent is read
        // back from the shadow.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aRotationKeepsTheWelcomeStep() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate rebuilds the activity as a configuration change would, so the host is looked up
        // again from the new instance.
        splash.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) splash.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_splash);
        assertEquals(R.id.welcomeFragment, host.getNavController().getCurrentDestination().getId());
    }

    /**
     * Also what the README's start command shows: a PNG of the home screen and its texts, in
     * target/screenshots.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withTheKeyboardEnabledAndCurrentTheSplashOpensHome() throws Exception {
        MainScreens.selectThisKeyboard();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The splash only requests MainActivity; the test builds it from that same intent so the
        // intent's extras reach it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragmentHome, main.getCurrentInNavGraph());
        // About two seconds (40 × 50 ms) of wall-clock time with the looper idled each step, so
        // work finishing on other threads can post back and draw before the capture.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        saveScreen(main, new File("target/screenshots"));
    }

    /**
     * Draws the decor view into an ARGB_8888 bitmap of its current size and writes home.png, then
     * writes every visible text to home.txt in UTF-8 and prints it. The activity must be laid out
     * first, because createBitmap throws for a zero width or height.
     */
    private static void saveScreen(Activity activity, File dir) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // mkdirs leaves an existing folder as it is; both files are overwritten on every run.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "home.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "home.txt"))) {
            out.write(texts.toString().getBytes(StandardCharsets.UTF_8));
        }
        System.out.print(texts);
    }

    /**
     * Depth-first walk in child-index order: a view that is not VISIBLE is skipped along with its
     * whole subtree, and each non-empty TextView text (subclasses such as buttons included) is
     * appended on its own line.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    @Test
    public void appStartWiresTheRxErrorHandlerAndTheNetworkCallback() {
        App app = (App) RuntimeEnvironment.getApplication();
        // App installs a global Rx error handler at start, so the plugin slot is filled.
        assertNotNull(io.reactivex.rxjava3.plugins.RxJavaPlugins.getErrorHandler());
        // The default passed is false, so reading true shows App wrote the preference.
        assertEquals(true, app.mPrefs.getBoolean("PREF_AD_CONSENT_PERSONALIZED", false));

        // The network callback App registers follows the connection and posts event 27 (-1 lost, 1 back).
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        // Registered only around the callback calls and unregistered in finally, so events App
        // posted earlier are not collected and a failed assertion does not leave this object
        // subscribed.
        EventBus.getDefault().register(this);
        try {
            callback.onLost(ShadowNetwork.newInstance(1));
            assertFalse(app.isInternetConnected);
            callback.onAvailable(ShadowNetwork.newInstance(1));
            assertTrue(app.isInternetConnected);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // One event per callback, lost first and then available.
        assertEquals(List.of(-1, 1), networkEvents);
    }
}
