/*
 * Concrete binding for fragment_base_image_store with no variables and no observable fields. The
 * public constructor resolves the views through mapBindings into a three-slot array: slot 0 is the
 * root ConstraintLayout, and slots 1 and 2 are the views in sViewsWithIds. A single dirty-flag
 * long tracks pending work: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it. All three access it under the instance lock.
 */
package com.android.inputmethod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.inputmethod.R;

public class FragmentBaseImageStoreBindingImpl extends FragmentBaseImageStoreBinding  {

    /**
     * This is null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps each view id to its slot in the array that mapBindings fills. Slot 0 is left
        // for the root, so rcvImageStore gets 1 and spin_kit_image gets 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcvImageStore, 1);
        sViewsWithIds.put(R.id.spin_kit_image, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBaseImageStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the array size: one root plus the two mapped ids. Adding a mapped view
        // means raising this count and adding a put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBaseImageStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count matches onFieldChange, which never reacts to a
        // field.
        super(bindingComponent, root, 0
            , (com.elmeren.keyboardledtheme.ui.view.CustomRecycleView) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and the binding is then attached to it through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty right after construction so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the only flag this binding uses; any non-zero value counts as
                // pending.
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
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        // The layout declares no variables, so no value is stored. The result is true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because the binding tracks no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so executing only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
