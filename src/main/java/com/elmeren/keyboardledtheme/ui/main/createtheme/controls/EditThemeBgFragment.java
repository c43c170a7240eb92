/*
 * Drives the background tab of the theme editor. Five tappable options (black, white, custom
 * colour, local image, store image) write the chosen background into the shared mEditThemeModel
 * and post change codes to mainViewModel. currentTypeBg is the option shown as selected, and
 * tempTypeBg records an image choice still in progress. An image choice becomes current only when
 * mainViewModel reports a saved image, and a failed crop rolls tempTypeBg back. currentTypeBg and
 * focusColor survive recreation through the saved-state bundle.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme.controls;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.inputmethod.databinding.FragmentPagerEditThemeBgBinding;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.events.ScreenEvent;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingEditThemeFragment;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeViewModel;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import timber.log.Timber;

public class EditThemeBgFragment extends BaseBindingEditThemeFragment<FragmentPagerEditThemeBgBinding, CreateThemeViewModel> {


    /**
     * Both fields hold TYPE_BG_* values; tempTypeBg differs from currentTypeBg only while an image
     * pick, crop or save is pending.
     */
    private int currentTypeBg = TYPE_BG_BLACK;
    private int tempTypeBg = TYPE_BG_BLACK;
    /**
     * updateSelectedTypeBg treats any value other than black, white, local image or store image as
     * the custom-colour case.
     */
    private static final int TYPE_BG_BLACK = 0;
    private static final int TYPE_BG_WHITE = 1;
    private static final int TYPE_BG_CUSTOM_COLOR = 2;
    private static final int TYPE_BG_IMAGE_LOCAL = 3;
    private static final int TYPE_BG_IMAGE_STORE = 4;
    /**
     * Six hex digits with no '#' and no alpha, used to seed the colour picker and tint the swatch;
     * selecting black or white resets it to ffffff.
     */
    private String focusColor = "ffffff";

    /**
     * Sets the selected type, writes colour and image into the model, then refreshes the
     * indicators; callers use the string "null" to mean no colour or no image.
     */
    private void changeFocusBg(int type, String colorHexValue, String nameFileBg){
        currentTypeBg = type;
        mEditThemeModel.setBackgroundColor(colorHexValue);
        mEditThemeModel.setBackgroundImage(nameFileBg);
        updateSelectedTypeBg();
    }

    private void onColorPicked(DialogInterface dialog, int color, Integer[] allColors){
        // %08X keeps the alpha byte, so opaque red (0xFFFF0000) is stored as "0xFFFF0000", while
        // the masked %06X form "FF0000" is what Color.parseColor("#FF0000") needs later.
        String hexColor = String.format("%08X", color);
        focusColor = String.format("%06X", (color & 0x00FFFFFF));
        changeFocusBg(TYPE_BG_CUSTOM_COLOR, "0x" +hexColor, "null");
        // Also clears the background name to "0", which changeFocusBg alone does not touch.
        resetBackgroundImage();
        // Code 9 follows every plain background change: black, white or custom colour.
        mainViewModel.mLiveEventEditTheme.postValue(9);
    }

    private void saveBackgroundBitmap(Bitmap bitmap){
        if (bitmap != null) {
            // Saves under the current theme's id; a null bitmap is ignored.
            mainViewModel.saveBackgroundKeyboard(bitmap, mEditThemeModel.getIdTheme());
        }
    }

    /**
     * A true result means the picked image was saved. The pending image type then becomes current,
     * and the colour is cleared so the image shows alone.
     */
    private void onSaveBgImageResult(Object result){
        if (result != null){
            boolean isResult = (boolean) result;
            if (isResult){
                mEditThemeModel.setBackgroundColor("null");
                changeFocusBg(tempTypeBg, mEditThemeModel.getBackgroundColor(), mEditThemeModel.getBackgroundImage());
                // Setting false marks the success as handled; that value reaches observers but
                // fails the isResult check, so the switch is not applied twice.
                mainViewModel.mLiveEventSaveBgImage.setValue(false);
                // Code 10 signals that an image background has been applied.
                mainViewModel.mLiveEventEditTheme.postValue(10);
            }
        }
    }

    private void onCropBgResult(Object result){
        if (result != null){
            boolean isCropResult = (boolean) result;
            // When a crop fails during an image pick, the pending type reverts and the old
            // selection is redrawn from the unchanged model, followed by an error toast; a failure
            // when no image pick is pending changes nothing.
            if (!isCropResult){
                if (tempTypeBg == TYPE_BG_IMAGE_LOCAL || tempTypeBg == TYPE_BG_IMAGE_STORE){
                    tempTypeBg = currentTypeBg;
                    changeFocusBg(currentTypeBg, mEditThemeModel.getBackgroundColor(), mEditThemeModel.getBackgroundImage());
                    Toast.makeText(requireActivity(), getString(R.string.error_set_background), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected Class<CreateThemeViewModel> getViewModel() {
        return CreateThemeViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults match the field initialisers, so a bundle missing either key behaves like a
        // fresh start.
        if (savedInstanceState != null){
            currentTypeBg = savedInstanceState.getInt("currentTypeBg", TYPE_BG_BLACK);
            focusColor = savedInstanceState.getString("focusColor", "ffffff");
        }
    }

    private void onBlackBgClick(View view){
        changeFocusBg(TYPE_BG_BLACK, "0xff000000", "null");
        resetBackgroundImage();
        mainViewModel.mLiveEventEditTheme.postValue(9);
    }

    private void onWhiteBgClick(View view){
        changeFocusBg(TYPE_BG_WHITE, "0xFFFFFFFF", "null");
        resetBackgroundImage();
        mainViewModel.mLiveEventEditTheme.postValue(9);
    }

    private void onColorBgClick(View view){
        // checkDoubleClick gates rapid repeat taps; the picker opens at focusColor, and dismissing
        // it does nothing.
        if (checkDoubleClick()){
            ((MainActivity)requireActivity()).pickColor(focusColor, true,
                    this::onColorPicked, dialog -> { });
        }
    }

    private void onImageBgClick(View view){
        if (checkDoubleClick()){
            ((MainActivity)requireActivity()).changeEnableTouch(false);
            CommonUtil.prepareForImagePick(requireActivity());
            tempTypeBg = TYPE_BG_IMAGE_LOCAL;
            ((MainActivity)requireActivity()).pickerImage();
        }
    }

    private void onImageStoreClick(View view){
        // Unlike the other options this one has no double-click guard; the choice stays pending in
        // tempTypeBg while the store screen is shown.
        tempTypeBg = TYPE_BG_IMAGE_STORE;
        mainViewModel.mLiveEventScreen.postValue(new ScreenEvent(R.id.imageStoreFragment, null));
    }

    private void resetBackgroundImage(){
        // "null" and "0" act as the model's markers for no image and no background name.
        mEditThemeModel.setBackgroundImage("null");
        mEditThemeModel.setBackgroundName("0");
    }

    @Override
    protected void onCreatedView(View view, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreatedView EditThemeBgFragment " + tempTypeBg);
        // Redraws the indicators from the model's current values without changing them, so a
        // recreated view shows the right selection.
        changeFocusBg(currentTypeBg, mEditThemeModel.getBackgroundColor(), mEditThemeModel.getBackgroundImage());
        binding.lnBackgroundBlack.setOnClickListener(this::onBlackBgClick);
        binding.lnBackgroundWhite.setOnClickListener(this::onWhiteBgClick);
        binding.lnBackgroundPicker.setOnClickListener(this::onColorBgClick);
        binding.lnBackgroundImage.setOnClickListener(this::onImageBgClick);
        binding.lnImageStore.setOnClickListener(this::onImageStoreClick);
        observerData();
    }

    private void observerData(){
        // Observers are bound to the view lifecycle, so a recreated view does not stack duplicate
        // observers on the same LiveData.
        mainViewModel.mLiveDataBmBgKeyboard.observe(getViewLifecycleOwner(), this::saveBackgroundBitmap);
        mainViewModel.mLiveEventCropBg.observe(getViewLifecycleOwner(), this::onCropBgResult);
        mainViewModel.mLiveEventSaveBgImage.observe(getViewLifecycleOwner(), this::onSaveBgImageResult);
    }

    public static EditThemeBgFragment newInstance(){
        Bundle args = new Bundle();

        EditThemeBgFragment fragment = new EditThemeBgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The model can still be null when the fragment resumes, so the redraw is skipped in that
        // case.
        if (mEditThemeModel != null){
            changeFocusBg(currentTypeBg, mEditThemeModel.getBackgroundColor(), mEditThemeModel.getBackgroundImage());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Keys must match those read in onCreate.
        outState.putInt("currentTypeBg", currentTypeBg);
        outState.putString("focusColor", focusColor);
        super.onSaveInstanceState(outState);
    }

    /**
     * Always starts from a cleared state, then enables exactly one indicator. For example, with
     * currentTypeBg 2 and focusColor "FF0000", the swatch is tinted with parseColor("#FF0000") and
     * enabled.
     */
    public void updateSelectedTypeBg(){
        resetToBegin();
        if (currentTypeBg == TYPE_BG_BLACK){
            focusColor = "ffffff";
            binding.imgPickerBlack.setEnabled(true);
        }else if (currentTypeBg == TYPE_BG_WHITE){
            focusColor = "ffffff";
            binding.imgPickerWhite.setEnabled(true);
        }else if (currentTypeBg == TYPE_BG_IMAGE_LOCAL){
            binding.imgPickerImage.setEnabled(true);
        }else if (currentTypeBg == TYPE_BG_IMAGE_STORE){
            binding.imgImageStore.setEnabled(true);
        }else {
            int colorInt = Color.parseColor("#" + focusColor);
            // BlendModeColorFilter exists only from API 29, so older devices use the PorterDuff
            // overload with the same SRC_ATOP tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.imgPickerColor.getBackground().setColorFilter(new BlendModeColorFilter(colorInt, BlendMode.SRC_ATOP));
            } else {
                binding.imgPickerColor.getBackground().setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP);
            }
            binding.imgPickerColor.setEnabled(true);
        }
    }

    @Override
    public boolean needInsetTop() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_edit_theme_bg;
    }

    private void resetToBegin(){
        binding.imgPickerBlack.setEnabled(false);
        binding.imgPickerWhite.setEnabled(false);
        binding.imgPickerColor.setEnabled(false);
        // Removes any earlier custom tint so a non-colour selection shows the swatch untinted.
        binding.imgPickerColor.getBackground().clearColorFilter();
        binding.imgPickerImage.setEnabled(false);
        binding.imgImageStore.setEnabled(false);
    }
}
