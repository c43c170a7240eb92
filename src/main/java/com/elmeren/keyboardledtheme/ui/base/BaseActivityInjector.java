package com.elmeren.keyboardledtheme.ui.base;

/**
 * Hilt component contract that fills a BaseActivity's injected fields.
 */
public interface BaseActivityInjector {
    void injectBaseActivity(BaseActivity activity);
}
