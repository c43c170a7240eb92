/*
 * Wraps the setup_step layout, a LinearLayout with three TextViews for an action label, an
 * instruction and a title. The inflate overloads create the layout detached, add it to a parent
 * only on request, and pass the root to bind. bind finds the three text views by id in a fixed
 * order. It returns them together or throws with the name of the first missing id.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class SetupStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView setupStepActionLabel;

  @NonNull
  public final TextView setupStepInstruction;

  @NonNull
  public final TextView setupStepTitle;

  private SetupStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView setupStepActionLabel, @NonNull TextView setupStepInstruction,
      @NonNull TextView setupStepTitle) {
    this.rootView = rootView;
    this.setupStepActionLabel = setupStepActionLabel;
    this.setupStepInstruction = setupStepInstruction;
    this.setupStepTitle = setupStepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind must search; any
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.setup_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups go action label, then instruction, then title, and the first null stops the
    // sequence. For example, with both the instruction and the title missing, only the
    // instruction's id appears in the message.
    missingId: {
      id = R.id.setup_step_action_label;
      TextView setupStepActionLabel = rootView.findViewById(id);
      if (setupStepActionLabel == null) {
        break missingId;
      }

      id = R.id.setup_step_instruction;
      TextView setupStepInstruction = rootView.findViewById(id);
      if (setupStepInstruction == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that the throw reports the view that actually
      // failed.
      id = R.id.setup_step_title;
      TextView setupStepTitle = rootView.findViewById(id);
      if (setupStepTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new SetupStepBinding((LinearLayout) rootView, setupStepActionLabel, setupStepInstruction,
          setupStepTitle);
    }
    // Reached only through break; the recorded id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
