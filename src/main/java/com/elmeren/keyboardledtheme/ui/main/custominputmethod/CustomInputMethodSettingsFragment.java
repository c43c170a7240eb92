/*
 * Hosts the custom input style settings inside its own container, under a header with back and
 * add-subtype buttons. onCreatedView sets up the header and then loads a new
 * CustomInputStyleSettingsFragment as a child each time the view is created. The add button only
 * posts a MessageEvent with code 25 on the default EventBus; whatever subscribes to that event
 * does the handling. Back presses go to the activity, as in the other screens.
 */
package com.elmeren.keyboardledtheme.ui.main.custominputmethod;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.inputmethod.databinding.FragmentCustomInputMethodBinding;
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;

import org.greenrobot.eventbus.EventBus;

public class CustomInputMethodSettingsFragment extends BaseBindingFragment<FragmentCustomInputMethodBinding, MainViewModel> {

    public boolean isFromSettingInternal = false;

    @Override
    protected Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    private void onAddSubtypeClicked(View view) {
        // checkDoubleClick gates the post; when it returns false, the tap does nothing.
        if (checkDoubleClick())
            EventBus.getDefault().post(new MessageEvent(25));
    }

    private void loadFragment(Fragment fragment) {
        // The child fragment manager is used, as the container id lives inside this fragment's
        // own view.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so only one settings child is
        // shown there.
        transaction.replace(R.id.custom_fragment_input_method, fragment);
        // commit does not run at once; the child is attached when the manager next executes its
        // pending transactions.
        transaction.commit();
    }

    @Override
    protected void onCreatedView(View rootView, Bundle savedInstanceState) {
        binding.layoutHeader.headerTitle.setText(R.string.custom_input_styles_title);
        binding.layoutHeader.headerBack.setOnClickListener(this::onBackClicked);
        binding.layoutHeader.imgAddSubtype.setVisibility(View.VISIBLE);
        binding.layoutHeader.imgAddSubtype.setOnClickListener(this::onAddSubtypeClicked);
        loadFragment(new CustomInputStyleSettingsFragment());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom_input_method;
    }
}
