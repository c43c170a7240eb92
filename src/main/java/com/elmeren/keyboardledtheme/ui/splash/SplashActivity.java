/*
 * Hosts the start-up navigation graph and offers its fragments three helpers. One tells whether
 * the activity was opened to re-choose the keyboard. One hands off to MainActivity, carrying over
 * every extra except that flag, and closes this activity. One gives the label of the current
 * destination.
 */
package com.elmeren.keyboardledtheme.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.base.BaseActivity;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The launcher: the splash, then the welcome steps that enable and choose this keyboard, then
 * MainActivity, which gets the screen and push extras this activity was started with.
 */
public class SplashActivity extends BaseActivity {
    SharedPreferences mPrefs;
    private NavController mNavController;

    @Override
    protected void injectMembers(Object component) {
        ((SplashActivityComponent) component).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public Class<SplashViewModel> getViewModel() {
        return SplashViewModel.class;
    }

    @Override
    public void setupView(Bundle savedInstanceState) {
        // activity_splash must hold a NavHostFragment under nav_host_splash, or the cast or the
        // next call fails.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_splash);
        mNavController = navHostFragment.getNavController();
        mNavController.setGraph(R.navigation.splash_nav);
    }

    @Override
    public void setupData() {
    }

    /**
     * Sent back by MainActivity when this keyboard is no longer the current one.
     */
    public boolean isReChooseKeyboard() {
        return getIntent().getBooleanExtra("reChooseKeyboard", false);
    }

    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Extras are copied only when present, so a plain launch starts MainActivity with none.
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        // The flag is removed so it is not passed on; removing an absent extra does nothing.
        intent.removeExtra("reChooseKeyboard");
        startActivity(intent);
        // finish() ends this activity, so Back from MainActivity does not return to the splash.
        finish();
    }

    /**
     * Returns an empty string when there is no current destination.
     */
    public String getCurrentDestInNavGraph() {
        // Before setupView has run, mNavController is null and the result is an empty string too.
        NavDestination navDestination = mNavController == null ? null : mNavController.getCurrentDestination();
        if (navDestination != null)
            return String.valueOf(navDestination.getLabel());
        return "";
    }
}
