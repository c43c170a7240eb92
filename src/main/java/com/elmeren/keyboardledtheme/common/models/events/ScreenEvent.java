/*
 * Packs a target screen id with the Bundle, Navigator.Extras and NavOptions that AndroidX
 * Navigation calls accept, so one object can carry a whole navigation request.
 */
package com.elmeren.keyboardledtheme.common.models.events;

import android.os.Bundle;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

public class ScreenEvent {
    private int idScreen = 0;
    private Navigator.Extras mExtras;
    private Bundle mBundle;
    private NavOptions navOptions;

    /**
     * Only the id and bundle are set here; extras and navOptions stay null until their setters
     * run, so readers must allow null for both.
     */
    public ScreenEvent(int idScreen, Bundle mBundle) {
        this.idScreen = idScreen;
        this.mBundle = mBundle;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public Navigator.Extras getExtras() {
        return mExtras;
    }

    public int getIdScreen() {
        return idScreen;
    }

    public NavOptions getNavOptions() {
        return navOptions;
    }

    public void setBundle(Bundle mBundle) {
        this.mBundle = mBundle;
    }

    public void setExtras(Navigator.Extras mExtras) {
        this.mExtras = mExtras;
    }

    public void setIdScreen(int idScreen) {
        this.idScreen = idScreen;
    }

    public void setNavOptions(NavOptions navOptions) {
        this.navOptions = navOptions;
    }
}
