/*
 * Binds the font keyboard layout, which has a root LinearLayout, an included header and a
 * RecyclerView. The static tables tell mapBindings which view goes in which slot, and the
 * constructor casts those slots into the base fields and marks the binding dirty. The other
 * methods keep the included header binding in step with this one. Dirty state is kept in
 * mDirtyFlags and guarded by synchronizing on this: bit 0x1 is set when the header reports a
 * change, and bit 0x2 is set by invalidateAll. Invalidation, the lifecycle owner and pending
 * checks are all passed on to layoutHeader, so the two bind as a pair.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.R;

/**
 * No layout variables; views are found by id, the header through its include.
 */
public class FragmentFontKeyboardBindingImpl extends FragmentFontKeyboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the included header and 2 is the
        // RecyclerView. This count must match the 3 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 (the root) holds one include, layout_header_main, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_header_main"},
            new int[] {1},
            new int[] {R.layout.layout_header_main});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and stored in slot 2, which the constructor casts to
        // RecyclerView.
        sViewsWithIds.put(R.id.rclFontKeyboard, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentFontKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFontKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is the header binding, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (LayoutHeaderMainBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Registers the header as a binding contained in this one, so that it is tracked together
        // with this binding.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that the root has been mapped into mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bits and requests a rebind, so the first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, so a pending 0x1 header bit is dropped. The
                // header is invalidated on its own on the next line.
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
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are 0.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings observe under the same lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding. Any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((LayoutHeaderMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(LayoutHeaderMainBinding LayoutHeader, int fieldId) {
        // Only field id 0 from the header sets the 0x1 bit. Returning true reports the change as
        // relevant so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work, so a change that arrives
            // during the bind sets them again for the next pass.
            mDirtyFlags = 0;
        }
        // This binding sets no views of its own, so a bind pass only runs the header's pending
        // bindings.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
        flag mapping end*/
}
