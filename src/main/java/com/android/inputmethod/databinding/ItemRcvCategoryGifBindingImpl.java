/*
 * Concrete data binding for item_rcv_category_gif, whose only view is its root TextViewCategory.
 * The public constructor has the library collect views into one slot and passes them to the
 * private constructor, which stores the view and tags the root. mDirtyFlags, guarded by
 * synchronizing on this, marks a pending rebind: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmeren.keyboardledtheme.ui.view.TextViewCategory;

public class ItemRcvCategoryGifBindingImpl extends ItemRcvCategoryGifBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemRcvCategoryGifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests one slot; with no includes and no extra IDs, slot 0 holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRcvCategoryGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to TextViewCategory, so the layout's top element must be that type.
        super(bindingComponent, root, 0
            , (TextViewCategory) bindings[0]
            );
        // Clears the tag the layout put on the view so it does not keep layout data once the
        // binding owns the view.
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ID is checked; every call reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag means hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
