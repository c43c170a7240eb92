/*
 * Concrete binding for fragment_welcome. mapBindings fills a nine-slot array, with the root in
 * slot 0 and the eight id-tagged views in slots 1 to 8. The constructor casts each slot into the
 * parent's fields. With no variables, observables or includes, mDirtyFlags is the only state:
 * invalidateAll sets it to request a pass, and executeBindings clears it.
 */
package com.android.inputmethod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.elmeren.keyboardledtheme.ui.view.GridLinesView;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indices cast in the private constructor; for
        // example, tv_link_policy goes to slot 8, which becomes tvLinkPolicy.
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.videoSplash, 3);
        sViewsWithIds.put(R.id.selectKeyboard, 4);
        sViewsWithIds.put(R.id.gripLine, 5);
        sViewsWithIds.put(R.id.txtFuncChooseKeyboard, 6);
        sViewsWithIds.put(R.id.progressLoadingAds, 7);
        sViewsWithIds.put(R.id.tv_link_policy, 8);
    }

    public FragmentWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes rllChooseKeyboard, so the root has no separate private field
        // here, unlike the other bindings.
        super(bindingComponent, root, 0
            , (GridLinesView) bindings[5]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (SpinKitView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (VideoView) bindings[3]
            );
        // Clears the root's mapping tag before setRootTag stores this binding on root.
        this.rllChooseKeyboard.setTag(null);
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
        // No variables exist; every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing writes to views, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
