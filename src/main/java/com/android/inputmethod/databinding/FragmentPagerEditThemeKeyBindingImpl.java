/*
 * Binds the key page's twelve views with ids into the base fields and keeps one dirty bit.
 * mapBindings fills a 13-slot array with the root LinearLayout in slot 0. The constructor casts
 * slots 1 to 12 in the alphabetical order the base constructor expects, then clears the root's tag
 * and schedules a pass. There are no variables or observed fields, so a bind pass only clears
 * mDirtyFlags.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

/**
 * No layout variables; views are found by id.
 */
public class FragmentPagerEditThemeKeyBindingImpl extends FragmentPagerEditThemeKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the alphabetical order of the ids. Each one must match the index
        // that the private constructor casts for that field.
        sViewsWithIds.put(R.id.llKeyBackground, 1);
        sViewsWithIds.put(R.id.llKeyRadius, 2);
        sViewsWithIds.put(R.id.llStrokeSize, 3);
        sViewsWithIds.put(R.id.radioButtonDuongVien, 4);
        sViewsWithIds.put(R.id.radioButtonKhong, 5);
        sViewsWithIds.put(R.id.radioButtonLapDay, 6);
        sViewsWithIds.put(R.id.sbAlpha, 7);
        sViewsWithIds.put(R.id.sbRadius, 8);
        sViewsWithIds.put(R.id.sbSizeBorder, 9);
        sViewsWithIds.put(R.id.txtAlpha, 10);
        sViewsWithIds.put(R.id.txtRadius, 11);
        sViewsWithIds.put(R.id.txtSize, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPagerEditThemeKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPagerEditThemeKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown when the binding is built.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (SeekBar) bindings[7]
            , (SeekBar) bindings[8]
            , (SeekBar) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // The root keeps its own field, because the base class has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidation ever dirties this binding, so one bit is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables, so every id is accepted and its value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A bind pass only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
