/*
 * Wraps the setup steps title by adding its layout under a given parent and then finding the
 * single title text view within that parent. The parent, not an inflated view, becomes the
 * binding's root, and bind throws with the resource name if the title id is absent.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

import java.util.Objects;

public final class SetupStepsTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView setupTitle;

  private SetupStepsTitleBinding(@NonNull View rootView, @NonNull TextView setupTitle) {
    this.rootView = rootView;
    this.setupTitle = setupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupStepsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with a parent attaches the new views to it, so parent is what bind searches.
    inflater.inflate(R.layout.setup_steps_title, parent);
    return bind(parent);
  }

  @NonNull
  public static SetupStepsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.setup_title;
      TextView setupTitle = rootView.findViewById(id);
      if (setupTitle == null) {
        break missingId;
      }

      return new SetupStepsTitleBinding(rootView, setupTitle);
    }
    // Only setup_title can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
