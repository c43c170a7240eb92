/*
 * Resolves the 21 binding slots of the keyboard layout screen from an inflated tree and ties the
 * header's rebinds to this binding. Construction runs mapBindings, hands the slots to the parent
 * in its parameter order and calls invalidateAll. After that, a header change sets bit 0x1.
 * executeBindings zeroes the flags and forwards to the header, since no view of this layout is
 * updated here.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.inputmethod.R;

public class FragmentKeyboardLayoutBindingImpl extends FragmentKeyboardLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root ConstraintLayout, slot 1 the header binding from layout_header_main, and
    // slots 2 to 20 the views with ids below; 21 must cover the highest index, 20.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, 
            new String[] {"layout_header_main"},
            new int[] {1},
            new int[] {R.layout.layout_header_main});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_scroll_wrapper, 2);
    sViewsWithIds.put(R.id.guideline30Start, 3);
    sViewsWithIds.put(R.id.guideline30End, 4);
    sViewsWithIds.put(R.id.viewBgSetting, 5);
    sViewsWithIds.put(R.id.tvKeyBoardHeight, 6);
    sViewsWithIds.put(R.id.sb_height_key, 7);
    sViewsWithIds.put(R.id.tvValueKeyboardHeight, 8);
    sViewsWithIds.put(R.id.tvKeyBoardVerticalGap, 9);
    sViewsWithIds.put(R.id.sb_gap_key, 10);
    sViewsWithIds.put(R.id.tvValueKeyboardGap, 11);
    sViewsWithIds.put(R.id.tvKeyBoardHorizontalGap, 12);
    sViewsWithIds.put(R.id.sb_horizontal_gap_key, 13);
    sViewsWithIds.put(R.id.tvValueKeyboardGapHorizontal, 14);
    sViewsWithIds.put(R.id.cbEnableMarginBottom, 15);
    sViewsWithIds.put(R.id.tvKeyBoardMarginBottom, 16);
    sViewsWithIds.put(R.id.sbKeyBoardMarginBottom, 17);
    sViewsWithIds.put(R.id.tvValueKeyBoardMarginBottom, 18);
    sViewsWithIds.put(R.id.spaceBottom, 19);
    sViewsWithIds.put(R.id.groupMarginKeyboard, 20);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentKeyboardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 21-entry array by walking the root tree once, using the two static
    // tables to place each view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentKeyboardLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked to match the parent's parameter order. The check box from slot 15 comes
    // first, and guideline30End (slot 4) precedes guideline30Start (slot 3). Editing either table
    // or this list alone misplaces views of the same type.
    super(bindingComponent, root, 1
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
        , (androidx.constraintlayout.widget.Group) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.android.inputmethod.databinding.LayoutHeaderMainBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[17]
        , (android.view.View) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.view.View) bindings[5]
        );
    // Lets the header's pending bindings run as part of this binding's own rebinds.
    setContainedBinding(this.layoutHeader);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that a later lookup from that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 has no variable behind it and only forces one pass; the header is invalidated too,
        // then a rebind is scheduled.
        mDirtyFlags = 0x2L;
    }
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Flags are read under the lock their writers take; when they are clear, the answer falls
        // to the header.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored: every id and value yields true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the header observes lifecycle-aware data with the same owner.
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader((com.android.inputmethod.databinding.LayoutHeaderMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(LayoutHeaderMainBinding LayoutHeader, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for any change of the included binding
      case 0: {
        synchronized(this) {
            // Marks bit 0; the true result tells the framework to schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Zeroing first means a header change raised while the header executes is recorded again,
        // not wiped.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(layoutHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutHeader
      flag 1 (0x2L): null
    flag mapping end*/
}
