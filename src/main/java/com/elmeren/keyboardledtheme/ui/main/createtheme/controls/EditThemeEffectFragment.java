/*
 * Binds three seek bars to the speed, range and degree of the edit-theme model, and shows or hides
 * the degree section by LED type. onCreatedView first copies the model's values into each bar and
 * its label, then attaches listeners. After that, each progress change writes the new value back
 * to the model, refreshes the label and posts an edit event code (6, 7 or 8) on the main view
 * model.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme.controls;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.android.inputmethod.databinding.FragmentPagerEditThemeEffectBinding;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingEditThemeFragment;
import com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeViewModel;

public class EditThemeEffectFragment extends BaseBindingEditThemeFragment<FragmentPagerEditThemeEffectBinding, CreateThemeViewModel> {

    public static EditThemeEffectFragment newInstance() {
        Bundle args = new Bundle();
        EditThemeEffectFragment fragment = new EditThemeEffectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<CreateThemeViewModel> getViewModel() {
        return CreateThemeViewModel.class;
    }

    @Override
    protected void onCreatedView(View rootView, Bundle savedInstanceState) {

        // Progress is set before any listener is attached, so these initial values neither write
        // back to the model nor post events. Speed and range are cast to int, dropping any
        // fraction: a speed of 4.9 shows as 4.
        binding.sbSpeed.setProgress((int) mEditThemeModel.getSpeed());
        binding.sbRange.setProgress((int) mEditThemeModel.getRange());
        binding.sbDegree.setProgress(mEditThemeModel.getDegree());
        binding.txtSpeed.setText(String.valueOf((int) mEditThemeModel.getSpeed()));
        binding.txtRange.setText(String.valueOf((int) mEditThemeModel.getRange()));
        binding.txtDegree.setText(String.valueOf(mEditThemeModel.getDegree()));

        binding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so this also runs for programmatic setProgress calls.
                // postValue hands the code to the main thread later, and if several posts land
                // before it runs, observers see only the last one.
                mEditThemeModel.setSpeed(progress);
                binding.txtSpeed.setText(String.valueOf(progress));
                mainViewModel.mLiveEventEditTheme.postValue(6);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.sbRange.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mEditThemeModel.setRange(progress);
                binding.txtRange.setText(String.valueOf(progress));
                mainViewModel.mLiveEventEditTheme.postValue(7);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.sbDegree.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mEditThemeModel.setDegree(progress);
                binding.txtDegree.setText(String.valueOf(progress));
                mainViewModel.mLiveEventEditTheme.postValue(8);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Bound to the view lifecycle, so the observer stops with this view. A value the LiveData
        // already holds is delivered once the view starts, which sets the initial degree
        // visibility.
        mainViewModel.mLiveDataTypeLed.observe(getViewLifecycleOwner(),
                this::onTypeLedChanged);

    }

    /**
     * A null LiveData value leaves the degree section as it is.
     */
    private void onTypeLedChanged(Integer typeLed) {
        if (typeLed != null)
            showHideDegreeSectionByType(typeLed);
    }

    /**
     * Visible when the model's stored LED type is 1 or 3, or when the passed type is 6 or 9;
     * otherwise GONE. For example, a model type of 2 with a passed 9 shows it, while a model type
     * of 2 with a passed 4 hides it.
     */
    public void showHideDegreeSectionByType(int type) {

        // the degree section only applies to some LED types
        if (mEditThemeModel.getTypeLed() == 1
                || mEditThemeModel.getTypeLed() == 3
                || type == 6
                || type == 9) {
            binding.layoutSectionDegree.setVisibility(View.VISIBLE);
        } else {
            binding.layoutSectionDegree.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_edit_theme_effect;
    }

    @Override
    public boolean needInsetTop() {
        return false;
    }

}
