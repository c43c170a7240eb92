/*
 * Fills in FragmentCreateThemeBinding by walking the inflated view tree once. That walk collects
 * the root, the included header and fifteen id-tagged views into a 17-slot array, which is then
 * cast and handed to the base constructor. The only bookkeeping is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll sets it, onChangeLayoutHeader ORs in bit 0x1, and
 * executeBindings clears it before rebinding the header. Invalidation, lifecycle owner and
 * pending-binding checks are all forwarded to the header binding, since executeBindings does
 * nothing else.
 */
package com.android.inputmethod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

public class FragmentCreateThemeBindingImpl extends FragmentCreateThemeBinding  {

    /**
     * The root, slot 0, includes layout_header_main, whose binding fills slot 1; 17 is the total
     * slot count and matches the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_main"},
            new int[] {1},
            new int[] {com.android.inputmethod.R.layout.layout_header_main});
        // Maps each view id to its slot. For example, R.id.edtNameKeyboard goes to slot 13, which
        // the constructor casts to EditText and passes as edtNameKeyboard.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.vpStyleKeyboard, 3);
        sViewsWithIds.put(R.id.flAdmobNativeAddTheme, 4);
        sViewsWithIds.put(R.id.progress_bar_ads_preview_save, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.pager_control_wrap, 7);
        sViewsWithIds.put(R.id.pager_control, 8);
        sViewsWithIds.put(R.id.padding_left, 9);
        sViewsWithIds.put(R.id.padding_right, 10);
        sViewsWithIds.put(R.id.padding_keyboard_name, 11);
        sViewsWithIds.put(R.id.tvKeyboardName, 12);
        sViewsWithIds.put(R.id.edtNameKeyboard, 13);
        sViewsWithIds.put(R.id.space_edt_keyboard, 14);
        sViewsWithIds.put(R.id.txtOk, 15);
        sViewsWithIds.put(R.id.spaceBottom, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots: 0 is the root ConstraintLayout, 1 the header binding, and 2
        // through 16 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreateThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, local id 0, which onFieldChange
        // routes to the header. Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.android.inputmethod.databinding.LayoutHeaderMainBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.Space) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.Space) bindings[16]
            , (android.widget.Space) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Ties the header binding's rebinds to this binding. It must come after super, which is
        // where layoutHeader is assigned.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping read from the root layout; setRootTag then records this
        // binding on root so later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, replacing the all-ones initializer (field initializers run
        // before this line), and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which the mapping below ties to no field, and drops any
                // header bit already set.
                mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked outside the lock; either source of pending work makes the result
        // true.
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
        // Gives the header the same owner so its observers follow the same lifecycle as this
        // binding.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id returns false, so no
        // rebind is requested.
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
                    // Example: right after construction the flags are 0x2; a header change makes
                    // them 0x3, and executeBindings later resets them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header is rebound, so a change arriving during that
            // rebind sets a fresh bit instead of being lost.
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
