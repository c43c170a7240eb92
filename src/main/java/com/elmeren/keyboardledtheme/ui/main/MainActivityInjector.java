/*
 * Interface a dependency component implements to fill MainActivity's members.
 */
package com.elmeren.keyboardledtheme.ui.main;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
