/*
 * Gives typed access to the setup_start_indicator_label layout, whose views are added straight
 * into a caller-supplied parent, not under a root of their own. inflate attaches them to that
 * parent and then binds the parent. bind finds an IndicatorView and a LabelView by id and keeps
 * the parent as the root.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.android.inputmethod.latin.setup.SetupStartIndicatorView.IndicatorView;
import com.android.inputmethod.latin.setup.SetupStartIndicatorView.LabelView;

import java.util.Objects;

public final class SetupStartIndicatorLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IndicatorView setupStartIndicator;

  @NonNull
  public final LabelView setupStartLabel;

  private SetupStartIndicatorLabelBinding(@NonNull View rootView,
      @NonNull IndicatorView setupStartIndicator, @NonNull LabelView setupStartLabel) {
    this.rootView = rootView;
    this.setupStartIndicator = setupStartIndicator;
    this.setupStartLabel = setupStartLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupStartIndicatorLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout has no root of its own to return; a null parent
    // fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attachToRoot argument, LayoutInflater attaches the inflated
    // views to the parent.
    inflater.inflate(R.layout.setup_start_indicator_label, parent);
    // bind searches the parent's whole subtree. If the parent already held a view with one of
    // these ids, findViewById could return that earlier view.
    return bind(parent);
  }

  @NonNull
  public static SetupStartIndicatorLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here with id still set to that lookup. The indicator is checked
    // before the label, so it is the one reported when both are missing.
    missingId: {
      id = R.id.setup_start_indicator;
      IndicatorView setupStartIndicator = rootView.findViewById(id);
      if (setupStartIndicator == null) {
        break missingId;
      }

      id = R.id.setup_start_label;
      LabelView setupStartLabel = rootView.findViewById(id);
      if (setupStartLabel == null) {
        break missingId;
      }

      // No cast is made, so any view type can serve as the root here.
      return new SetupStartIndicatorLabelBinding(rootView, setupStartIndicator, setupStartLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
