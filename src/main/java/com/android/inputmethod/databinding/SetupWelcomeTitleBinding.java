/*
 * Wraps the welcome title area: inflate adds the layout's views to a required parent and binds
 * that parent, whose subtree must contain the description and title text views. bind looks up the
 * description first and the title second, and the first one it cannot find is named in the thrown
 * exception.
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

public final class SetupWelcomeTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView setupWelcomeDescription;

  @NonNull
  public final TextView setupWelcomeTitle;

  private SetupWelcomeTitleBinding(@NonNull View rootView,
      @NonNull TextView setupWelcomeDescription, @NonNull TextView setupWelcomeTitle) {
    this.rootView = rootView;
    this.setupWelcomeDescription = setupWelcomeDescription;
    this.setupWelcomeTitle = setupWelcomeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupWelcomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since it becomes the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.setup_welcome_title, parent);
    return bind(parent);
  }

  @NonNull
  public static SetupWelcomeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.setup_welcome_description;
      TextView setupWelcomeDescription = rootView.findViewById(id);
      if (setupWelcomeDescription == null) {
        break missingId;
      }

      id = R.id.setup_welcome_title;
      TextView setupWelcomeTitle = rootView.findViewById(id);
      if (setupWelcomeTitle == null) {
        break missingId;
      }

      return new SetupWelcomeTitleBinding(rootView, setupWelcomeDescription, setupWelcomeTitle);
    }
    // If neither text view is present, the block was left at setup_welcome_description, so that is
    // the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
