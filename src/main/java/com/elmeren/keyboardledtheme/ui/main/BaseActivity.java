/*
 * Provides the injection step for MainActivity by casting the component to MainActivityInjector
 * and this object to MainActivity.
 */
package com.elmeren.keyboardledtheme.ui.main;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainActivity (the generated Hilt_MainActivity): injects it through its component.
 */
public abstract class BaseActivity extends com.elmeren.keyboardledtheme.ui.base.BaseActivity {
    @Override
    protected void injectMembers(Object component) {
        ((MainActivityInjector) component).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
}
