/*
 * Completes FragmentCustomInputMethodBinding from a 3-slot map. Slot 0 is the root LinearLayout,
 * slot 1 the header binding, and slot 2 the FrameLayout with id custom_fragment_input_method. The
 * only state is mDirtyFlags under synchronized(this). invalidateAll sets it, header changes mark
 * it, and executeBindings clears it before rebinding the header. Invalidation, lifecycle owner and
 * pending-binding checks are all forwarded to the header.
 */
package com.android.inputmethod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

public class FragmentCustomInputMethodBindingImpl extends FragmentCustomInputMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only index 0 includes a layout, and that layout's binding fills slot 1 of the 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_main"},
            new int[] {1},
            new int[] {com.android.inputmethod.R.layout.layout_header_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_fragment_input_method, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCustomInputMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCustomInputMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: the header at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.android.inputmethod.databinding.LayoutHeaderMainBinding) bindings[1]
            );
        // Runs after super so that layoutHeader is already assigned.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 over the all-ones initializer and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, under the lock; the header is checked
            // afterwards.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any other local id returns false, since nothing else is observed.
            case 0 :
                return onChangeLayoutHeader((com.android.inputmethod.databinding.LayoutHeaderMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.android.inputmethod.databinding.LayoutHeaderMainBinding LayoutHeader, int fieldId) {
        // field id 0 means every field of the header changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: 0x2 | 0x1 gives 0x3; executeBindings clears both bits.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the header runs, so later changes set fresh bits.
            mDirtyFlags = 0;
        }
        // execute the included header binding
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
        flag mapping end*/
}
