/*
 * Binds the key-style radio buttons and three seek bars (border size, corner radius, alpha) to the
 * edit-theme model. Each bar holds an integer progress scaled from a float model value by 2, 10
 * and 100 respectively, and its label shows the raw progress rather than the float. Choosing a
 * style stores a style string in the model. updateViewWithBorderKey then shows or hides the
 * matching rows and signals the pager to update. Each style or slider change also posts a numbered
 * edit event (2 to 5) on the main view model.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme.controls;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.android.inputmethod.databinding.FragmentPagerEditThemeKeyBinding;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingEditThemeFragment;
import com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeViewModel;

public class EditThemeKeyFragment extends BaseBindingEditThemeFragment<FragmentPagerEditThemeKeyBinding, CreateThemeViewModel> {

    public static EditThemeKeyFragment newInstance() {
        Bundle args = new Bundle();
        EditThemeKeyFragment fragment = new EditThemeKeyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<CreateThemeViewModel> getViewModel() {
        return CreateThemeViewModel.class;
    }

    @Override
    protected void onCreatedView(View rootView, Bundle savedInstanceState) {

        // The fill button reacts to check-state changes, while the other two react to clicks; all
        // three lead to changeStyleKey.
        binding.radioButtonLapDay.setOnCheckedChangeListener((buttonView, isChecked) -> onFillStyleChecked(buttonView, isChecked));
        binding.radioButtonDuongVien.setOnClickListener(v -> onStrokeStyleClicked(v));
        binding.radioButtonKhong.setOnClickListener(v -> onNoneStyleClicked(v));

        // Floats are scaled and truncated into progress: a stroke width of 2.5 gives 5, a radius
        // of 0.37 gives 3 (losing 0.07), and an alpha of 0.75 gives 75. This happens before the
        // listeners are attached, so these calls neither overwrite the model nor post events.
        binding.sbSizeBorder.setProgress((int) (mEditThemeModel.getStrokeWidth() * 2));
        binding.sbRadius.setProgress((int) (mEditThemeModel.getRadius() * 10));
        binding.sbAlpha.setProgress((int) (mEditThemeModel.getAlpha() * 100));

        // Labels read the bars' progress, so they show the scaled integer, matching what the
        // listeners write later.
        binding.txtSize.setText(String.valueOf(binding.sbSizeBorder.getProgress()));
        binding.txtRadius.setText(String.valueOf(binding.sbRadius.getProgress()));
        binding.txtAlpha.setText(String.valueOf(binding.sbAlpha.getProgress()));

        binding.sbSizeBorder.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Float division reverses the scaling: progress 5 becomes a width of 2.5, where
                // integer division would drop the half.
                mEditThemeModel.setStrokeWidth((float) progress / 2);
                binding.txtSize.setText(String.valueOf(progress));
                mainViewModel.mLiveEventEditTheme.postValue(3);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 3 becomes a radius of 0.3, so the radius moves in steps of 0.1.
                mEditThemeModel.setRadius((float) progress / 10);
                binding.txtRadius.setText(String.valueOf(progress));
                mainViewModel.mLiveEventEditTheme.postValue(4);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 75 becomes an alpha of 0.75.
                mEditThemeModel.setAlpha((float) progress / 100);
                binding.txtAlpha.setText(String.valueOf(progress));
                mainViewModel.mLiveEventEditTheme.postValue(5);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Runs once at creation so the row visibility matches the style already stored in the
        // model before any button is touched.
        updateViewWithBorderKey();

    }

    private void onNoneStyleClicked(View v) {
        changeStyleKey("style_none");
    }

    private void onStrokeStyleClicked(View v) {
        changeStyleKey("style_stroke");

    }

    private void onFillStyleChecked(CompoundButton buttonView, boolean isChecked) {
        changeStyleKey("style_fill");
    }

    /**
     * The model is updated first so that updateViewWithBorderKey reads the new style. Event 2 is
     * posted only after the rows are adjusted.
     */
    private void changeStyleKey(String typeKeyStyle) {
        mEditThemeModel.setType(typeKeyStyle);
        updateViewWithBorderKey();
        mainViewModel.mLiveEventEditTheme.postValue(2);
    }

    /**
     * A String switch throws NullPointerException if the stored type is null. An unknown string
     * matches no case and leaves all three rows as they were. Stroke shows all three rows, fill
     * hides only the stroke-size row, and none hides all three.
     */
    private void updateViewWithBorderKey() {
        switch (mEditThemeModel.getType()) {
            case "style_none":
                binding.llStrokeSize.setVisibility(View.GONE);
                binding.llKeyBackground.setVisibility(View.GONE);
                binding.llKeyRadius.setVisibility(View.GONE);
                break;

            case "style_stroke":
                binding.llStrokeSize.setVisibility(View.VISIBLE);
                binding.llKeyBackground.setVisibility(View.VISIBLE);
                binding.llKeyRadius.setVisibility(View.VISIBLE);
                break;

            case "style_fill":
                binding.llStrokeSize.setVisibility(View.GONE);
                binding.llKeyBackground.setVisibility(View.VISIBLE);
                binding.llKeyRadius.setVisibility(View.VISIBLE);
                break;

        }
        // setValue dispatches at once and must run on the main thread. It fires even when no case
        // matched.
        mainViewModel.mLiveEventUpdatePagerControl.setValue(true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_edit_theme_key;
    }

    @Override
    public boolean needInsetTop() {
        return false;
    }


}
