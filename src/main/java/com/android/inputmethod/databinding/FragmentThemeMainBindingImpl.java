/*
 * Concrete binding for fragment_theme_main. Its static tables tell mapBindings which slot of a
 * six-entry array each view fills, and the private constructor casts those slots into the parent's
 * fields. The layout declares no variables, so the only state is mDirtyFlags plus the included
 * notification binding. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to that included binding. A change reported by the child sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings clears both and then runs the child.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class FragmentThemeMainBindingImpl extends FragmentThemeMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the inner ConstraintLayout, 2 the included binding, and 3 to
        // 5 the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Says that the view in slot 1 holds one include of layout_noti_internet_bottom, whose
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_noti_internet_bottom"},
            new int[] {2},
            new int[] {R.layout.layout_noti_internet_bottom});
        // Views that carry ids but no binding expressions, mapped straight to slots 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.pager_themes, 4);
        sViewsWithIds.put(R.id.fab_new_theme, 5);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentThemeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentThemeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, watched under local field id 0, which is the case
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[5]
            , (ViewPager2) bindings[4]
            , (TabLayout) bindings[3]
            , (LayoutNotiInternetBottomBinding) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag the view carried so mapBindings could find it; the root receives its own
        // tag from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers viewStubNoti as contained in this binding, so it is tied to this binding as
        // its container.
        setContainedBinding(this.viewStubNoti);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 is replaced; the nonzero value is
                // all hasPendingBindings needs.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so invalidating only this binding would leave the
        // included views stale.
        viewStubNoti.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included one has work; only the local check is
            // done under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewStubNoti.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every variableId is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        viewStubNoti.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, and it is always the included binding.
                return onChangeViewStubNoti((LayoutNotiInternetBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStubNoti(LayoutNotiInternetBottomBinding ViewStubNoti, int fieldId) {
        // field id 0 means all fields of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change arriving while the child executes sets
            // the flag again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewStubNoti);
    }
    /**
     * All bits set, so a pending state is reported until the constructor's invalidateAll replaces
     * it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
