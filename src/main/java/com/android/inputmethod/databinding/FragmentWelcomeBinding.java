/*
 * Data-binding base class for the fragment_welcome layout. It exposes nine views as final fields:
 * a splash VideoView, two guidelines, a GridLinesView, a keyboard-selection area with its label, a
 * SpinKitView progress indicator, a policy-link TextView and the root ConstraintLayout. The
 * inflate overloads without a component fetch DataBindingUtil's default component and call the
 * deprecated overloads. Those, like bind, go through ViewDataBinding with
 * R.layout.fragment_welcome, and the library resolves that resource to the concrete binding.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.elmeren.keyboardledtheme.ui.view.GridLinesView;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final GridLinesView gripLine;

  /**
   * Guideline views only position constraints and draw nothing; they are exposed because they
   * carry ids.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final SpinKitView progressLoadingAds;

  /**
   * Filled from binding slot 0, so this field is the layout's root view itself rather than a
   * child.
   */
  @NonNull
  public final ConstraintLayout rllChooseKeyboard;

  @NonNull
  public final RelativeLayout selectKeyboard;

  @NonNull
  public final TextView tvLinkPolicy;

  @NonNull
  public final TextView txtFuncChooseKeyboard;

  @NonNull
  public final VideoView videoSplash;

  /**
   * Parameters follow field name order, not layout order, so the subclass must cast each slot into
   * the matching position.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLinesView gripLine, Guideline guidelineLeft, Guideline guidelineRight,
      SpinKitView progressLoadingAds, ConstraintLayout rllChooseKeyboard,
      RelativeLayout selectKeyboard, TextView tvLinkPolicy, TextView txtFuncChooseKeyboard,
      VideoView videoSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gripLine = gripLine;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.progressLoadingAds = progressLoadingAds;
    this.rllChooseKeyboard = rllChooseKeyboard;
    this.selectKeyboard = selectKeyboard;
    this.tvLinkPolicy = tvLinkPolicy;
    this.txtFuncChooseKeyboard = txtFuncChooseKeyboard;
    this.videoSplash = videoSplash;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params, and root
    // may be null.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container layout params.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_welcome tree; the cast narrows the library's generic binding
    // to this type.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
