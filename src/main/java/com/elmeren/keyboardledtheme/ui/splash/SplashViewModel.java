/*
 * An empty view model type shared by the splash and welcome fragments.
 */
package com.elmeren.keyboardledtheme.ui.splash;

import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;

/**
 * The start screens keep no state of their own beyond their views.
 */
public class SplashViewModel extends BaseViewModel {
    public SplashViewModel() {
    }
}
