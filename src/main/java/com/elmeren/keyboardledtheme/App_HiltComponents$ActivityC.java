/*
 * Defines the Dagger Hilt activity-level component, which injects activity fields and hands out
 * builders for the components nested beneath it. Activities reach it through the injector
 * interfaces it implements. Fragments and views get their own components from the two builders.
 * ViewModel creation goes through the factory, builder and key-set methods. Every member is
 * abstract, so the wiring comes from a concrete subclass.
 */
package com.elmeren.keyboardledtheme;

import com.elmeren.keyboardledtheme.ui.base.BaseActivity;
import com.elmeren.keyboardledtheme.ui.base.BaseActivityInjector;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.MainActivityInjector;
import com.elmeren.keyboardledtheme.ui.splash.SplashActivity;
import com.elmeren.keyboardledtheme.ui.splash.SplashActivityComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

public abstract class App_HiltComponents$ActivityC implements BaseActivityInjector,
    MainActivityInjector,
    SplashActivityComponent,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent {

  /**
   * Starts a fragment-level component whose parent is this activity's component, so fragment
   * bindings can use activity-scoped ones.
   */
  @Override
  public abstract FragmentComponentBuilder fragmentComponentBuilder();

  /**
   * Together with the ViewModel component builder and the ViewModel key set below, supplies what
   * the activity's default ViewModel factory needs to create Hilt ViewModels.
   */
  @Override
  public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  @Override
  public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

  @Override
  public abstract Set<String> getViewModelKeys();

  /**
   * Fills the fields marked for injection on a BaseActivity; the two methods below do the same for
   * MainActivity and SplashActivity.
   */
  @Override
  public abstract void injectBaseActivity(BaseActivity baseActivity);

  @Override
  public abstract void injectMainActivity(MainActivity mainActivity);

  @Override
  public abstract void injectSplashActivity(SplashActivity splashActivity);

  /**
   * Starts a view-level component for views attached to the activity rather than to a fragment.
   */
  @Override
  public abstract ViewComponentBuilder viewComponentBuilder();
}
