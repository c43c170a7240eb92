/*
 * Builds FragmentCropImageBinding from an inflated tree. One mapBindings pass over 13 slots yields
 * the root ConstraintLayout, the header binding and eleven id-tagged views, which are cast and
 * passed to the base constructor. mDirtyFlags, locked on this, is the only bookkeeping:
 * invalidateAll resets it, header changes mark it, and executeBindings clears it and then rebinds
 * only the header. Lifecycle owner, invalidation and pending-binding checks are all forwarded to
 * the header.
 */
package com.android.inputmethod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

public class FragmentCropImageBindingImpl extends FragmentCropImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count; the root, slot 0, includes layout_header_main, whose binding fills
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_main"},
            new int[] {1},
            new int[] {com.android.inputmethod.R.layout.layout_header_main});
        // Ids map to slots 2 through 12; for example, R.id.txtCrop goes to 12 and is cast below to
        // MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCrop, 2);
        sViewsWithIds.put(R.id.progressCrop, 3);
        sViewsWithIds.put(R.id.rllControlImageBackground, 4);
        sViewsWithIds.put(R.id.tvSectionBlur, 5);
        sViewsWithIds.put(R.id.sbBlur, 6);
        sViewsWithIds.put(R.id.txtBlurImage, 7);
        sViewsWithIds.put(R.id.tvSectionDark, 8);
        sViewsWithIds.put(R.id.sbDark, 9);
        sViewsWithIds.put(R.id.txtDarkImage, 10);
        sViewsWithIds.put(R.id.txtCancelCrop, 11);
        sViewsWithIds.put(R.id.txtCrop, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCropImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCropImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the header at local id 0. Slots are passed in constructor
        // order, so bindings[6] (sbBlur) and bindings[9] (sbDark) come before bindings[5]
        // (tvSectionBlur).
        super(bindingComponent, root, 1
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[2]
            , (com.android.inputmethod.databinding.LayoutHeaderMainBinding) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Must follow super, which assigns layoutHeader; it links the header's rebinds to this
        // binding.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's mapping tag; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 in place of the all-ones initializer and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, since it is the only content this binding refreshes.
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
        // Checked outside the lock; pending work in the header alone is enough to return true.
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
        // Gives the header the same owner so its observers share this binding's lifecycle.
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
    private boolean onChangeLayoutHeader(com.android.inputmethod.databinding.LayoutHeaderMainBinding LayoutHeader, int fieldId) {
        // field id 0 means every field of the header changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs rather than assigns, so a pending full invalidation survives: 0x2
                    // becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before rebinding, so changes made during the header's rebind set new bits.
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
