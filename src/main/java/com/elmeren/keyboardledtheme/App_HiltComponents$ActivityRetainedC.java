/*
 * Defines the Hilt component that outlives an activity's configuration changes and sits between
 * the singleton component and each activity component.
 */
package com.elmeren.keyboardledtheme;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {

  /**
   * Builds a new activity component as a child of this one, so activity bindings can reach
   * retained-scope bindings.
   */
  @Override
  public abstract ActivityComponentBuilder activityComponentBuilder();

  /**
   * Exposes the lifecycle that reports when this retained scope is cleared.
   */
  @Override
  public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
}
