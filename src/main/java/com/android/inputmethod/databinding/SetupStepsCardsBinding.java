/*
 * Wraps the setup steps card area so callers reach its finish and next buttons, three step panels,
 * their bullet labels, the bullet row, the step indicator and the pane as fields instead of by id
 * lookup. inflate adds the layout's views under a caller-supplied parent and then hands that
 * parent to bind, so the parent itself becomes the root whose subtree is searched. bind checks
 * every required id in a fixed order. It either builds the binding or throws naming the first id
 * it could not find, and the result never changes after construction.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.android.inputmethod.latin.setup.SetupStepIndicatorView;

import java.util.Objects;

public final class SetupStepsCardsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView setupFinish;

  @NonNull
  public final TextView setupNext;

  /**
   * Holds a nested binding for the first step panel rather than the panel view itself; the second
   * and third steps are held the same way.
   */
  @NonNull
  public final SetupStepBinding setupStep1;

  @NonNull
  public final TextView setupStep1Bullet;

  @NonNull
  public final SetupStepBinding setupStep2;

  @NonNull
  public final TextView setupStep2Bullet;

  @NonNull
  public final SetupStepBinding setupStep3;

  @NonNull
  public final TextView setupStep3Bullet;

  @NonNull
  public final LinearLayout setupStepBullets;

  @NonNull
  public final SetupStepIndicatorView setupStepIndicator;

  @NonNull
  public final FrameLayout setupStepsPane;

  private SetupStepsCardsBinding(@NonNull View rootView, @NonNull TextView setupFinish,
      @NonNull TextView setupNext, @NonNull SetupStepBinding setupStep1,
      @NonNull TextView setupStep1Bullet, @NonNull SetupStepBinding setupStep2,
      @NonNull TextView setupStep2Bullet, @NonNull SetupStepBinding setupStep3,
      @NonNull TextView setupStep3Bullet, @NonNull LinearLayout setupStepBullets,
      @NonNull SetupStepIndicatorView setupStepIndicator, @NonNull FrameLayout setupStepsPane) {
    this.rootView = rootView;
    this.setupFinish = setupFinish;
    this.setupNext = setupNext;
    this.setupStep1 = setupStep1;
    this.setupStep1Bullet = setupStep1Bullet;
    this.setupStep2 = setupStep2;
    this.setupStep2Bullet = setupStep2Bullet;
    this.setupStep3 = setupStep3;
    this.setupStep3Bullet = setupStep3Bullet;
    this.setupStepBullets = setupStepBullets;
    this.setupStepIndicator = setupStepIndicator;
    this.setupStepsPane = setupStepsPane;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupStepsCardsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, before anything is inflated, since bind needs it as the root
    // to search.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why its return
    // value is ignored and parent is what gets bound.
    inflater.inflate(R.layout.setup_steps_cards, parent);
    return bind(parent);
  }

  @NonNull
  public static SetupStepsCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.setup_finish;
      TextView setupFinish = rootView.findViewById(id);
      if (setupFinish == null) {
        break missingId;
      }

      id = R.id.setup_next;
      TextView setupNext = rootView.findViewById(id);
      if (setupNext == null) {
        break missingId;
      }

      // Step panels are looked up as plain views and wrapped by SetupStepBinding.bind before the
      // next id is checked, so any exception from that call surfaces ahead of a later missing id.
      id = R.id.setup_step1;
      View setupStep1 = rootView.findViewById(id);
      if (setupStep1 == null) {
        break missingId;
      }
      SetupStepBinding binding_setupStep1 = SetupStepBinding.bind(setupStep1);

      id = R.id.setup_step1_bullet;
      TextView setupStep1Bullet = rootView.findViewById(id);
      if (setupStep1Bullet == null) {
        break missingId;
      }

      id = R.id.setup_step2;
      View setupStep2 = rootView.findViewById(id);
      if (setupStep2 == null) {
        break missingId;
      }
      SetupStepBinding binding_setupStep2 = SetupStepBinding.bind(setupStep2);

      id = R.id.setup_step2_bullet;
      TextView setupStep2Bullet = rootView.findViewById(id);
      if (setupStep2Bullet == null) {
        break missingId;
      }

      id = R.id.setup_step3;
      View setupStep3 = rootView.findViewById(id);
      if (setupStep3 == null) {
        break missingId;
      }
      SetupStepBinding binding_setupStep3 = SetupStepBinding.bind(setupStep3);

      id = R.id.setup_step3_bullet;
      TextView setupStep3Bullet = rootView.findViewById(id);
      if (setupStep3Bullet == null) {
        break missingId;
      }

      id = R.id.setup_step_bullets;
      LinearLayout setupStepBullets = rootView.findViewById(id);
      if (setupStepBullets == null) {
        break missingId;
      }

      id = R.id.setup_step_indicator;
      SetupStepIndicatorView setupStepIndicator = rootView.findViewById(id);
      if (setupStepIndicator == null) {
        break missingId;
      }

      id = R.id.setup_steps_pane;
      FrameLayout setupStepsPane = rootView.findViewById(id);
      if (setupStepsPane == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is passed through unchanged as
      // the binding's root.
      return new SetupStepsCardsBinding(rootView, setupFinish, setupNext, binding_setupStep1,
          setupStep1Bullet, binding_setupStep2, setupStep2Bullet, binding_setupStep3,
          setupStep3Bullet, setupStepBullets, setupStepIndicator, setupStepsPane);
    }
    // The saved id is turned into its full resource name for the message; for example, if
    // setup_next and setup_step3 are both absent, the block was left at setup_next, so only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
