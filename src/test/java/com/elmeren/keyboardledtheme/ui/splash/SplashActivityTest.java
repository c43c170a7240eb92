package com.elmeren.keyboardledtheme.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app started as Android starts it: from the launcher activity, through the splash, to the
 * welcome steps or to the home screen, depending on the keyboard's state in the system settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        try {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).build());
        } catch (IllegalStateException alreadyInitialized) {
            // one WorkManager per test process
        }
    }

    private void selectThisKeyboard() {
        InputMethodInfo imi = new InputMethodInfo(context.getPackageName(), "com.android.inputmethod.latin.LatinIME", "LED Keyboard", null);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> list = Collections.singletonList(imi);
        shadowOf(imm).setInputMethodInfoList(list);
        shadowOf(imm).setEnabledInputMethodInfoList(list);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, imi.getId());
    }

    @Test
    public void withoutTheKeyboardTheSplashLeadsToWelcomeAndSchedulesTheReminder() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_splash);
        assertEquals(R.id.welcomeFragment, host.getNavController().getCurrentDestination().getId());
        List<WorkInfo> reminders = WorkManager.getInstance(context).getWorkInfosForUniqueWork("STOP").get();
        assertEquals(1, reminders.size());
        assertEquals(WorkInfo.State.ENQUEUED, reminders.get(0).getState());
    }

    @Test
    public void withTheKeyboardEnabledAndCurrentTheSplashOpensHome() {
        selectThisKeyboard();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragmentHome, main.getCurrentInNavGraph());
    }

    @Test
    public void appStartWiresTheComponentAndItsServices() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.themeRepository);
        assertNotNull(app.languageRepository);
        assertNotNull(app.mRemoteConfigManager);
        assertNotNull(io.reactivex.rxjava3.plugins.RxJavaPlugins.getErrorHandler());
        assertEquals(true, app.mPrefs.getBoolean("PREF_AD_CONSENT_PERSONALIZED", false));
    }
}
