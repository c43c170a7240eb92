/*
 * Concrete binding for the language list item. It locates the views with the library's
 * mapBindings, passes them to the abstract parent and tracks whether a rebind is pending. The
 * layout declares no variables and no observed fields, so a rebind only clears the dirty flag and
 * writes nothing into the views. Construction ends with invalidateAll, which marks the binding
 * dirty and schedules that rebind.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class ItemRcvLanguageBindingImpl extends ItemRcvLanguageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * reaches invalidateAll. executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so four
    // ids need 5 slots, and tvLanguageName lands in bindings[1].
    sViewsWithIds.put(R.id.tvLanguageName, 1);
    sViewsWithIds.put(R.id.imgDictionary, 2);
    sViewsWithIds.put(R.id.progressDownload, 3);
    sViewsWithIds.put(R.id.swLanguage, 4);
  }

  public ItemRcvLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

  private ItemRcvLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (SpinKitView) bindings[3]
        , (SwitchCompat) bindings[4]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the root's layout tag once the root has been captured, then stores this binding on
    // the root so it can be found from the view later.
    this.cslLanguage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
