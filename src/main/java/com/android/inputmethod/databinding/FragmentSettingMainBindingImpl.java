/*
 * Fills FragmentSettingMainBinding's view fields from an inflated fragment_setting_main tree.
 * mapBindings scans the tree into an eight-slot array: slot 0 is the NestedScrollView root and
 * slots 1 to 7 are the views listed in sViewsWithIds, which the private constructor casts in that
 * order. Nothing is observed and no expressions exist, so the dirty-flag cycle only records that a
 * pass is pending, and executeBindings just clears it.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.R;

/**
 * No layout variables; views are found by id.
 */
public class FragmentSettingMainBindingImpl extends FragmentSettingMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must line up with the casts in the constructor; a mismatch either throws
        // ClassCastException or binds the wrong view of the same type.
        sViewsWithIds.put(R.id.customStyle, 1);
        sViewsWithIds.put(R.id.layoutChooseFont, 2);
        sViewsWithIds.put(R.id.layout_custom_input_vietnamese, 3);
        sViewsWithIds.put(R.id.layoutKeyboardLayout, 4);
        sViewsWithIds.put(R.id.layoutLanguage, 5);
        sViewsWithIds.put(R.id.rclSetting, 6);
        sViewsWithIds.put(R.id.rlSoundSetting, 7);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentSettingMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields there is nothing for onFieldChange to watch, so it always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts any id and returns true without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
