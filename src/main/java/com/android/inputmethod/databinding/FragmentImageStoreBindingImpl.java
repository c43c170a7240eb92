/*
 * Locates the views of the image store layout in an inflated tree and keeps the included header
 * binding in step with this one. The constructor maps the tree into slots, passes them to the
 * parent and marks itself dirty. After that, header changes set a bit in mDirtyFlags.
 * executeBindings clears the flags and runs the header's pending bindings; it updates none of this
 * layout's own views.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.inputmethod.R;

public class FragmentImageStoreBindingImpl extends FragmentImageStoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots: 0 is the root, which includes layout_header_main with its binding in
    // slot 1, and 2 to 6 hold the views listed below by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"layout_header_main"},
            new int[] {1},
            new int[] {R.layout.layout_header_main});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout_image, 2);
    sViewsWithIds.put(R.id.pagerImageStore, 3);
    sViewsWithIds.put(R.id.ll_check_internet, 4);
    sViewsWithIds.put(R.id.imageNoInternet, 5);
    sViewsWithIds.put(R.id.tvNoInternet, 6);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentImageStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree once and returns a 7-entry array indexed as the
    // static tables describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentImageStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast by index; for example, bindings[5] becomes imageNoInternet because that id
    // was mapped to 5. The 1 is the header, tracked as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (com.android.inputmethod.databinding.LayoutHeaderMainBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    setContainedBinding(this.layoutHeader);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag the root carried through mapping; setRootTag then records this binding on the
    // root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only bit 1 stays set. A later header change adds 0x1, giving
        // 0x3, until executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
    }
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
        // Flags are cleared before the header runs, so a header change raised during that run
        // marks this binding dirty again instead of being lost.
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
