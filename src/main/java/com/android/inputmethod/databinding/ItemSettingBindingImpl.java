/*
 * Concrete binding for the settings row. It maps the three children with ids, plus the root, into
 * a four-slot array and passes them to the parent in constructor order. No variables exist, so a
 * rebind just resets the dirty flag. invalidateAll at the end of construction schedules that first
 * rebind.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

public class ItemSettingBindingImpl extends ItemSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Holds -1 until the first executeBindings, so a pending rebind is reported straight after
   * construction.
   */
  private long mDirtyFlags = -1;

  static {
    // Slot 0 is the root, so the three ids fill slots 1 to 3. imgNext in slot 3 becomes the
    // constructor's first view argument.
    sViewsWithIds.put(R.id.txtTitleSetting, 1);
    sViewsWithIds.put(R.id.swSetting, 2);
    sViewsWithIds.put(R.id.imgNext, 3);
  }

  public ItemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variableValue) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private ItemSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (SwitchCompat) bindings[2]
        , (TextView) bindings[1]
        );
    // Removes the root's layout tag, then stores this binding on the root so the view can lead
    // back to it.
    this.rllItemSetting.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
