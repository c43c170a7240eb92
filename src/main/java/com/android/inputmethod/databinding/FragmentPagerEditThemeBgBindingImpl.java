/*
 * Concrete binding for fragment_pager_edit_theme_bg; mapBindings fills twelve slots, and the
 * private constructor casts them and passes them to the superclass. There is no separate root
 * field here: slot 0 is the root ConstraintLayout and is exposed as lnControlBackground. With no
 * includes, variables or observed fields, the only state is a single dirty flag set by
 * invalidateAll, and executeBindings just clears it.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

public class FragmentPagerEditThemeBgBindingImpl extends FragmentPagerEditThemeBgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 hold the id'd children; the array size of 12 also covers slot 0 for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSectionBg, 1);
        sViewsWithIds.put(R.id.lnBackgroundBlack, 2);
        sViewsWithIds.put(R.id.imgPickerBlack, 3);
        sViewsWithIds.put(R.id.lnBackgroundWhite, 4);
        sViewsWithIds.put(R.id.imgPickerWhite, 5);
        sViewsWithIds.put(R.id.lnBackgroundPicker, 6);
        sViewsWithIds.put(R.id.imgPickerColor, 7);
        sViewsWithIds.put(R.id.lnBackgroundImage, 8);
        sViewsWithIds.put(R.id.imgPickerImage, 9);
        sViewsWithIds.put(R.id.lnImageStore, 10);
        sViewsWithIds.put(R.id.imgImageStore, 11);
    }

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public FragmentPagerEditThemeBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPagerEditThemeBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the superclass parameter order, so slot 11
        // (imgImageStore) comes first and slot 0 sits tenth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[1]
            );
        // The root is reached through lnControlBackground, so its mapping tag is cleared there.
        this.lnControlBackground.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observed fields exist, so field changes never request a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
