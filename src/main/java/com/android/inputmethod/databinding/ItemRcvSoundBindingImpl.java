/*
 * Concrete binding for the sound list item. It maps the two id'd children and the root into a
 * three-slot array and hands them to the parent constructor. With no variables or observed fields,
 * executeBindings only marks the binding clean. The constructor finishes by invalidating, so a
 * rebind is scheduled once.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class ItemRcvSoundBindingImpl extends ItemRcvSoundBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Set to -1 so the binding counts as pending until executeBindings stores 0.
   */
  private long mDirtyFlags = -1;

  static {
    // Slot 0 holds the root, so soundName goes to 1 and cbSelected to 2, which is why the
    // constructor reads bindings[2] for the radio button.
    sViewsWithIds.put(R.id.soundName, 1);
    sViewsWithIds.put(R.id.cbSelected, 2);
  }

  public ItemRcvSoundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

  private ItemRcvSoundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialRadioButton) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    // Drops the layout tag from the root, then tags the root with this binding for later lookup.
    this.rlItemSound.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
