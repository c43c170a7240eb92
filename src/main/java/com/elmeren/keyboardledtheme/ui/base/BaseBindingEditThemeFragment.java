/*
 * Theme editor pages take their view model from the parent fragment. They read the edited theme
 * from MainViewModel before the subclass setup runs.
 */
package com.elmeren.keyboardledtheme.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elmeren.keyboardledtheme.common.models.EditThemeModel;

/**
 * A page of the create-theme screen: it shares that screen's view model and edits the theme model
 * that MainViewModel holds.
 */
public abstract class BaseBindingEditThemeFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<B, VM> {
    public EditThemeModel mEditThemeModel;

    @Override
    protected ViewModelStoreOwner getViewModelOwner() {
        // requireParentFragment throws IllegalStateException when this fragment is not nested, so
        // these pages must be hosted by a fragment. Pages of the same parent that ask for the same
        // view model class share one instance.
        return requireParentFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Read before super.onViewCreated, which ends in onCreatedView, so subclasses can use it
        // there. It is the object the LiveData holds, so an edit on one page changes it for all
        // pages. It is null if nothing has been set yet.
        mEditThemeModel = mainViewModel.mLiveDataEditTheme.getValue();
        super.onViewCreated(view, savedInstanceState);
    }
}
