/*
 * Base application that builds the app-wide Dagger Hilt component on demand and injects the App's
 * fields at startup.
 */
package com.elmeren.keyboardledtheme;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("deprecation")
abstract class HiltBaseApplication extends MultiDexApplication implements
    GeneratedComponentManagerHolder {

  /**
   * The supplier runs only when the manager first needs the component, and it passes this
   * application to the context module.
   */
  private final ApplicationComponentManager componentManager =  new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule( HiltBaseApplication.this)).build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection happens before super.onCreate, so App's fields are already set when later startup
    // code uses them.
    AppInjector appInjector = ((AppInjector ) generatedComponent());
    // The cast assumes the running instance is an App; any other subclass fails at this call.
    appInjector.injectApp(UnsafeCasts.<App>unsafeCast(this));
    super.onCreate();
  }

  /**
   * Returns the same manager each time, so repeated generatedComponent calls share that manager.
   */
  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
