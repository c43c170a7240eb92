/*
 * Builds the fragment_detail_theme binding from a 14-slot array that mapBindings fills: slot 0 the
 * root ConstraintLayout, slot 1 the included header's binding, slots 2 to 13 the views with ids.
 * The header is observed as local field 0 and raises flag 0 on change. Invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to it.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.inputmethod.R;

/**
 * No layout variables; views are found by id, the header through its include.
 */
public class FragmentDetailThemeBindingImpl extends FragmentDetailThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0's include list: a layout_header_main placed in slot 1 as its binding.
        sIncludes.setIncludes(0,
            new String[] {"layout_header_main"},
            new int[] {1},
            new int[] {R.layout.layout_header_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgSpinKitDetailActivity, 2);
        sViewsWithIds.put(R.id.btnApplyTheme, 3);
        sViewsWithIds.put(R.id.btnDeleteTheme, 4);
        sViewsWithIds.put(R.id.edtCheckKeyboardShow, 5);
        sViewsWithIds.put(R.id.fl_admob_ads_native_preview, 6);
        sViewsWithIds.put(R.id.imageKeyboard, 7);
        sViewsWithIds.put(R.id.img_preview_theme_detail, 8);
        sViewsWithIds.put(R.id.layoutLoading, 9);
        sViewsWithIds.put(R.id.progressBarAdsPreviewSave, 10);
        sViewsWithIds.put(R.id.scrollviewContent, 11);
        sViewsWithIds.put(R.id.spaceBottom, 12);
        // Slots 2 to 13 cover the remaining ids; the size 14 must stay above the largest slot.
        sViewsWithIds.put(R.id.tvNameThemeDetail, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDetailThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDetailThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: the header alone.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[6]
            , (View) bindings[7]
            , (ImageView) bindings[8]
            , (LayoutHeaderMainBinding) bindings[1]
            , (FrameLayout) bindings[9]
            , (ProgressBar) bindings[10]
            , (NestedScrollView) bindings[11]
            , (Space) bindings[12]
            , (TextView) bindings[13]
            );
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so one pass refreshes both.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, matching the 1 given to the super constructor.
                return onChangeLayoutHeader((LayoutHeaderMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(LayoutHeaderMainBinding LayoutHeader, int fieldId) {
        // Only field id 0 dirties flag 0; any other id is ignored and reported as no change.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the header runs its own pending bindings.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
        flag mapping end*/
}
