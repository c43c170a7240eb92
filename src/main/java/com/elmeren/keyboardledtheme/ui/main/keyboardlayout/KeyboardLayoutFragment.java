/*
 * Settings screen for keyboard geometry: key row height, vertical and horizontal key gap, and an
 * optional bottom margin. Values are loaded from SharedPreferences in initView and shown on four
 * seek bars. Each change updates a field, is written back by saveSetting and is announced with a
 * MessageEvent on the EventBus. A LiveData of keyboard heights from MainViewModel records whether
 * the soft keyboard is showing and sizes a bottom spacer to match, so the header button knows
 * whether to show or hide the keyboard.
 */
package com.elmeren.keyboardledtheme.ui.main.keyboardlayout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.inputmethod.databinding.FragmentKeyboardLayoutBinding;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class KeyboardLayoutFragment extends KeyboardLayoutBaseFragment {

    /**
     * Set only by onKeyboardShowChanged; showHideKeyboard reads it to decide between showing and
     * hiding.
     */
    private boolean isShowKb;

    private boolean isMarginBottom;
    /**
     * Each value mirrors one seek bar, in the range 0 to 100, and is persisted as a whole set by
     * saveSetting.
     */
    private int heightBottomKeyboard, heightRowKey, verticalGapKey, horizontalGapKey;

    @Inject
    protected SharedPreferences mPrefs;

    /**
     * Assigned only in the constructor.
     */
    private int oldHeight;

    /**
     * Obtained in onCreatedView; showHideKeyboard does nothing while it is null.
     */
    private InputMethodManager inputMethodManager;

    public KeyboardLayoutFragment() {
        isShowKb = false;
        oldHeight = 0;
    }

    /**
     * One listener shared by all four seek bars, which is why it dispatches on the view id.
     */
    private final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            String valueShow = String.valueOf(i);
            // Ends true only for row height and vertical gap. Margin-bottom, horizontal-gap and
            // unknown ids clear it before the event is posted.
            boolean isResetLogo = true;

            switch (seekBar.getId()) {
                case R.id.sbKeyBoardMarginBottom:
                    heightBottomKeyboard = i;
                    binding.tvValueKeyBoardMarginBottom.setText(valueShow);
                    // Each of the four geometry cases sets this flag in addition to the full save
                    // below.
                    mPrefs.edit().putBoolean("check_requestlayout_mainkeyboard", true).apply();
                    isResetLogo = false;
                    break;

                case R.id.sb_height_key:
                    heightRowKey = i;
                    binding.tvValueKeyboardHeight.setText(valueShow);
                    mPrefs.edit().putBoolean("check_requestlayout_mainkeyboard", true).apply();
                    break;

                case R.id.sb_gap_key:
                    verticalGapKey = i;
                    binding.tvValueKeyboardGap.setText(valueShow);
                    mPrefs.edit().putBoolean("check_requestlayout_mainkeyboard", true).apply();
                    break;

                case R.id.sb_horizontal_gap_key:
                    horizontalGapKey = i;
                    binding.tvValueKeyboardGapHorizontal.setText(valueShow);
                    mPrefs.edit().putBoolean("check_requestlayout_mainkeyboard", true).apply();
                    isResetLogo = false;
                    break;

                default:
                    isResetLogo = false;
                    break;
            }
            // Runs after the switch, so it also runs when the default branch matched no known bar.
            saveSetting();

            EventBus.getDefault().post(new MessageEvent(8, isResetLogo));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * A positive height becomes the spacer height: 300 gives 300, while 0 or -5 gives 0. A null
     * argument would fail on unboxing, so callers must check for null first.
     */
    private void calculateTranslateView(Integer heightWhenChange) {
        if (heightWhenChange > 0) {
            binding.spaceBottom.getLayoutParams().height = heightWhenChange;
        } else {
            binding.spaceBottom.getLayoutParams().height = 0;
        }
        // Writing the LayoutParams field alone does not re-measure the view; requestLayout makes
        // the new height take effect.
        binding.spaceBottom.requestLayout();
    }

    @Override
    protected Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_keyboard_layout;
    }

    @Override
    protected void onCreatedView(View rootView, Bundle savedInstanceState) {
        // Must be set before the header button can be used, since showHideKeyboard depends on it.
        inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    private void onMarginBottomToggled(CompoundButton buttonView, boolean isChecked) {
        binding.groupMarginKeyboard.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        isMarginBottom = isChecked;
        saveSetting();

        // Unlike the seek bar path, this posts the event without the reset flag.
        EventBus.getDefault().post(new MessageEvent(8));
    }

    private void onShowKeyboardClicked(View view) {
        // showHideKeyboard runs only when checkDoubleClick returns true.
        if (checkDoubleClick()) {
            showHideKeyboard();
        }
    }

    private void initSeekbar(SeekBar sb, AppCompatTextView tv, int valueSeek) {
        // Fixes the range at 0 to 100 for every bar.
        sb.setMax(100);
        sb.setProgress(valueSeek);
        tv.setText(String.valueOf(valueSeek));

        // The listener is attached after setProgress, so filling in the stored value fires no
        // change event and no save.
        sb.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    private void initView() {
        binding.layoutHeader.headerBack.setOnClickListener(this::onBackClicked);
        binding.layoutHeader.headerTitle.setText(R.string.keyboard_layout_title);
        binding.layoutHeader.imgShowKeyboard.setVisibility(View.VISIBLE);

        // Defaults: margin off with height 0; row height and both gaps 50.
        isMarginBottom = mPrefs.getBoolean("enabled_margin_bottom_keyboard", false);
        heightBottomKeyboard = mPrefs.getInt("height_margin_bottom_keyboard", 0);

        heightRowKey = mPrefs.getInt("height_row_key", 50);
        verticalGapKey = mPrefs.getInt("vertical_gap_key", 50);
        horizontalGapKey = mPrefs.getInt("horizontal_gap_key", 50);

        binding.groupMarginKeyboard.setVisibility(isMarginBottom ? View.VISIBLE : View.GONE);
        // Checked before its listener is attached, so restoring the stored state does not save
        // again or post an event.
        binding.cbEnableMarginBottom.setChecked(isMarginBottom);

        initSeekbar(binding.sbHeightKey, binding.tvValueKeyboardHeight, heightRowKey);
        initSeekbar(binding.sbGapKey, binding.tvValueKeyboardGap, verticalGapKey);
        initSeekbar(binding.sbHorizontalGapKey, binding.tvValueKeyboardGapHorizontal, horizontalGapKey);
        initSeekbar(binding.sbKeyBoardMarginBottom, binding.tvValueKeyBoardMarginBottom, heightBottomKeyboard);

        binding.cbEnableMarginBottom.setOnCheckedChangeListener(this::onMarginBottomToggled);
        binding.layoutHeader.imgShowKeyboard.setOnClickListener(this::onShowKeyboardClicked);

        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        mainViewModel.mLiveEventKeyboardShow.observe(this.getViewLifecycleOwner(), this::onKeyboardShowChanged);
    }

    // Receives the current keyboard height; a positive value means the keyboard is shown.
    private void onKeyboardShowChanged(Object o) {
        // Null values are ignored, so a null emission changes neither the spacer nor isShowKb.
        if (o != null) {
            Integer heightWhenChange = (Integer) o;
            isShowKb = heightWhenChange > 0;
            calculateTranslateView(heightWhenChange);
        }
    }

    private void saveSetting() {
        // Every field is written on each call, even when only one value changed.
        mPrefs.edit().putBoolean("enabled_margin_bottom_keyboard", isMarginBottom).apply();
        mPrefs.edit().putInt("height_margin_bottom_keyboard", heightBottomKeyboard).apply();

        mPrefs.edit().putInt("height_row_key", heightRowKey).apply();
        mPrefs.edit().putInt("vertical_gap_key", verticalGapKey).apply();
        mPrefs.edit().putInt("horizontal_gap_key", horizontalGapKey).apply();
        // Set to true on every save, alongside the geometry values.
        mPrefs.edit().putBoolean("keyboard_change_listener", true).apply();
    }

    private void showHideKeyboard() {
        if (inputMethodManager != null) {
            if (!isShowKb) {
                // Used only when no positive keyboard height has been seen.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            } else {
                CommonUtil.hideKeyboard(requireActivity());
            }
        }
    }

    @Override
    public void onPause() {
        // Saved before super.onPause so that leaving the screen keeps the latest values.
        saveSetting();
        super.onPause();
    }

    @Override
    public void onStop() {
        // Checked first because requireActivity would throw once the fragment is detached.
        if (getActivity() != null) {
            CommonUtil.hideKeyboard(requireActivity());
        }

        super.onStop();
    }
}
