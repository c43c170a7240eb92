/*
 * Exposes typed references to the views of the fragment_crop_image layout. These include a
 * CropImageView, two SeekBars with their TextViews, two MaterialButtons and a nested header
 * binding. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * base bind with R.layout.fragment_crop_image. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores what the concrete
 * subclass extracts from the view tree.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class FragmentCropImageBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView imgCrop;

  /**
   * Nested binding for the included header, used through its own fields rather than as a view.
   */
  @NonNull
  public final LayoutHeaderMainBinding layoutHeader;

  @NonNull
  public final SpinKitView progressCrop;

  @NonNull
  public final RelativeLayout rllControlImageBackground;

  @NonNull
  public final SeekBar sbBlur;

  @NonNull
  public final SeekBar sbDark;

  @NonNull
  public final TextView tvSectionBlur;

  @NonNull
  public final TextView tvSectionDark;

  @NonNull
  public final TextView txtBlurImage;

  @NonNull
  public final MaterialButton txtCancelCrop;

  @NonNull
  public final MaterialButton txtCrop;

  @NonNull
  public final TextView txtDarkImage;

  /**
   * Parameters arrive in alphabetical field order; the subclass supplies each from its slot, e.g.
   * sbBlur from slot 6 and sbDark from slot 9.
   */
  protected FragmentCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView imgCrop, LayoutHeaderMainBinding layoutHeader, SpinKitView progressCrop,
      RelativeLayout rllControlImageBackground, SeekBar sbBlur, SeekBar sbDark,
      TextView tvSectionBlur, TextView tvSectionDark, TextView txtBlurImage,
      MaterialButton txtCancelCrop, MaterialButton txtCrop, TextView txtDarkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCrop = imgCrop;
    this.layoutHeader = layoutHeader;
    this.progressCrop = progressCrop;
    this.rllControlImageBackground = rllControlImageBackground;
    this.sbBlur = sbBlur;
    this.sbDark = sbDark;
    this.tvSectionBlur = tvSectionBlur;
    this.tvSectionDark = tvSectionDark;
    this.txtBlurImage = txtBlurImage;
    this.txtCancelCrop = txtCancelCrop;
    this.txtCrop = txtCrop;
    this.txtDarkImage = txtDarkImage;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit component and never attaches to a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCropImageBinding>inflateInternal(inflater, R.layout.fragment_crop_image, null, false, component);
  }

  /**
   * With a non-null root, the parent's layout params apply; attachToRoot true also adds the view
   * to root.
   */
  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropImageBinding>inflateInternal(inflater, R.layout.fragment_crop_image, root, attachToRoot, component);
  }

  /**
   * The view must be built from fragment_crop_image, because the base bind chooses the binding
   * class by that layout id.
   */
  public static FragmentCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCropImageBinding)bind(component, view, R.layout.fragment_crop_image);
  }
}
