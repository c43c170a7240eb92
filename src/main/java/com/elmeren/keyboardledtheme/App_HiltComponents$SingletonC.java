/*
 * Defines the app-wide Hilt component at the root of the hierarchy. It injects the App and builds
 * the retained-activity and service components that sit beneath it.
 */
package com.elmeren.keyboardledtheme;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$SingletonC implements AppInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {

  /**
   * Implements AppInjector; the application's onCreate calls it to fill App's fields.
   */
  @Override
  public abstract void injectApp(App app);

  /**
   * Each retained component it builds becomes the parent of activity components.
   */
  @Override
  public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

  @Override
  public abstract ServiceComponentBuilder serviceComponentBuilder();
}
