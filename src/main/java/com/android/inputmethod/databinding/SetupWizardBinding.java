/*
 * Wraps the setup wizard frame, which holds a steps screen and a welcome screen, each exposed
 * through its own nested binding. inflate creates the layout unattached, optionally adds it to a
 * parent, and passes the new root to bind. bind finds the two screens, wraps each with its
 * binding's bind method, and exposes the root frame a second time as setupWizard.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class SetupWizardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SetupStepsScreenBinding setupStepsScreen;

  @NonNull
  public final SetupWelcomeScreenBinding setupWelcomeScreen;

  /**
   * Same object as the root, so getRoot and this field return one view.
   */
  @NonNull
  public final FrameLayout setupWizard;

  private SetupWizardBinding(@NonNull FrameLayout rootView,
      @NonNull SetupStepsScreenBinding setupStepsScreen,
      @NonNull SetupWelcomeScreenBinding setupWelcomeScreen, @NonNull FrameLayout setupWizard) {
    this.rootView = rootView;
    this.setupStepsScreen = setupStepsScreen;
    this.setupWelcomeScreen = setupWelcomeScreen;
    this.setupWizard = setupWizard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setup_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupWizardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.setup_steps_screen;
      View setupStepsScreen = rootView.findViewById(id);
      if (setupStepsScreen == null) {
        break missingId;
      }
      // SetupStepsScreenBinding.bind casts the found view to LinearLayout, so a steps screen of
      // another type fails with ClassCastException before the welcome screen is looked up.
      SetupStepsScreenBinding binding_setupStepsScreen = SetupStepsScreenBinding.bind(setupStepsScreen);

      id = R.id.setup_welcome_screen;
      View setupWelcomeScreen = rootView.findViewById(id);
      if (setupWelcomeScreen == null) {
        break missingId;
      }
      SetupWelcomeScreenBinding binding_setupWelcomeScreen = SetupWelcomeScreenBinding.bind(setupWelcomeScreen);

      // The root must be a FrameLayout; any other root type throws ClassCastException here, but
      // only after both screens were found.
      FrameLayout setupWizard = (FrameLayout) rootView;

      return new SetupWizardBinding((FrameLayout) rootView, binding_setupStepsScreen,
          binding_setupWelcomeScreen, setupWizard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
