package com.elmeren.keyboardledtheme.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;

import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.splash.SplashActivity;
import com.elmeren.keyboardledtheme.ui.splash.WelcomeFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Before the keyboard is enabled, the welcome screen shows the personal-data notice; OK goes on
 * to the system's keyboard settings.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardEnableDialogTest {

    @Test
    public void okOnTheNoticeOpensTheKeyboardSettings() {
        try {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().setExecutor(Runnable::run).build());
        } catch (IllegalStateException alreadyInitialized) {
            // one WorkManager per test process
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NavHostFragment host = (NavHostFragment) splash.getSupportFragmentManager().findFragmentById(R.id.nav_host_splash);
        WelcomeFragment welcome = (WelcomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        welcome.binding.selectKeyboard.performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof KeyboardEnableDialog);
        notice.findViewById(R.id.btn_ok).performClick();

        assertFalse(notice.isShowing());
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
    }
}
