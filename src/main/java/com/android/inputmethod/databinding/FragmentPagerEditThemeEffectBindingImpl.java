/*
 * Binds the effect page's seven views with ids into the base fields and keeps one dirty bit.
 * mapBindings fills an 8-slot array, with the root LinearLayout in slot 0. The constructor casts
 * slots 1 to 7 in the alphabetical order the base constructor expects, then clears the root's tag
 * and schedules a pass. There are no variables or observed fields, so a bind pass only clears
 * mDirtyFlags.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
public class FragmentPagerEditThemeEffectBindingImpl extends FragmentPagerEditThemeEffectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the alphabetical order of the ids and must match the cast
        // indices in the private constructor.
        sViewsWithIds.put(R.id.layoutSectionDegree, 1);
        sViewsWithIds.put(R.id.sbDegree, 2);
        sViewsWithIds.put(R.id.sbRange, 3);
        sViewsWithIds.put(R.id.sbSpeed, 4);
        sViewsWithIds.put(R.id.txtDegree, 5);
        sViewsWithIds.put(R.id.txtRange, 6);
        sViewsWithIds.put(R.id.txtSpeed, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPagerEditThemeEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPagerEditThemeEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The cast types must match the views in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (SeekBar) bindings[2]
            , (SeekBar) bindings[3]
            , (SeekBar) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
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
