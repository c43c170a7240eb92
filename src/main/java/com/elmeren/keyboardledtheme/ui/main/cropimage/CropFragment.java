/*
 * Lets the user crop a picked image to the keyboard's shape, with optional blur and darkening, and
 * hands the result to the main screen. onCreate reads the image path from the arguments. setupView
 * sizes the crop frame, wires the controls and starts a Glide load, and the seek bars and crop
 * button stay disabled until that load delivers the bitmap. Each seek bar release sends the loaded
 * bitmap with both current levels to the view model, and the processed result comes back through
 * observerData into the crop view. Cropping posts the cut bitmap to the shared main view model and
 * returns to the theme creation screen.
 */
package com.elmeren.keyboardledtheme.ui.main.cropimage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.renderscript.Matrix4f;

import com.android.inputmethod.databinding.FragmentCropImageBinding;
import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.util.CommonUtil;

public class CropFragment extends CropBaseFragment {
    private String imagePath;
    /**
     * Bitmap exactly as Glide delivered it; each blur or darken run is given this bitmap rather
     * than the result on screen. It stays null until the load succeeds.
     */
    private Bitmap bmBackground;
    private Matrix4f mMatrixDarken;
    /**
     * Last released levels of the two seek bars; both are sent on every run, so moving one keeps
     * the other's effect.
     */
    private int currentProgressBlur = 0;
    private int currentProgressDarken = 0;
    private boolean isProcessBlur;
    private KeyboardSwitcher keyboardSwitcher;

    @Override
    protected Class<CropImageViewModel> getViewModel() {
        return CropImageViewModel.class;
    }

    /**
     * Returns without work while no image has loaded.
     */
    private void blurImageAsync() {
        if (bmBackground == null) return;
        ((CropImageViewModel) viewModel).blurAndDarkenBitmap(currentProgressBlur, currentProgressDarken, bmBackground);
    }

    private void showBitmap(Bitmap bitmap) {
        binding.imgCrop.setImageBitmap(bitmap);
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    private void onCancelClicked(View view) {
        requireActivity().onBackPressed();
    }

    /**
     * The crop is taken from the crop view, which shows the processed bitmap once an adjustment
     * has come back, so any blur and darkening are part of the result.
     */
    private void onCropClicked(View view) {
        binding.progressCrop.setVisibility(View.GONE);
        try {
            Bitmap cropped = binding.imgCrop.getCroppedImage();
            if (cropped != null) {
                // The bitmap is posted to the shared main view model before the success event and
                // the navigation back to the theme screen.
                mainViewModel.mLiveDataBmBgKeyboard.postValue(cropped);
                mainViewModel.mLiveEventCropBg.postValue(true);
                ((MainActivity) requireActivity()).backToScreen(R.id.createThemeFragment);
            } else {
                // A null crop and an IllegalArgumentException from the crop view both report
                // failure, and the user stays on this screen.
                mainViewModel.mLiveEventCropBg.postValue(false);
            }
        } catch (IllegalArgumentException e) {
            mainViewModel.mLiveEventCropBg.postValue(false);
        }
    }

    private void observerData() {
        viewModel.mLiveDataBitmap.observe(getViewLifecycleOwner(), this::showBitmap);
    }


    private void setupView() {
        binding.layoutHeader.headerTitle.setText(R.string.edit_image);
        binding.layoutHeader.headerBack.setOnClickListener(this::onBackClicked);

        // Height starts from the settings-based keyboard height, is replaced by the live keyboard
        // view's height when one is shown, and falls back to the default if it is still 0. With a
        // 600 px keyboard and a 120 px suggestion strip, the frame gets the ratio screen width to
        // 720.
        int mKeyboardHeight = ResourceUtils.getKeyboardHeight(getResources(), Settings.getInstance().getCurrent());
        if (keyboardSwitcher != null
                && keyboardSwitcher.getVisibleKeyboardView() != null) {
            mKeyboardHeight = keyboardSwitcher.getVisibleKeyboardView().getHeight();
        }
        if (mKeyboardHeight == 0) mKeyboardHeight = ResourceUtils.getDefaultKeyboardHeight(getResources());
        int heightSum = (int) (mKeyboardHeight + getResources()
                .getDimension(R.dimen.config_suggestions_strip_height));
        binding.imgCrop.setAspectRatio(CommonUtil.getScreenWidth(), heightSum);

        binding.txtCancelCrop.setOnClickListener(this::onCancelClicked);
        binding.txtCrop.setOnClickListener(this::onCropClicked);

        // Both levels start at 0; a darken level of 0 gives a brightness factor of 1.
        binding.sbBlur.setProgress(0);
        binding.sbDark.setProgress(0);

        // Adjusting and cropping need the loaded bitmap, so these stay off until onResourceReady
        // turns them on.
        binding.sbBlur.setEnabled(false);
        binding.sbDark.setEnabled(false);
        binding.txtCrop.setEnabled(false);

        binding.sbBlur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Processing starts only when the thumb is released, so dragging does not start a job
            // for each step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                currentProgressBlur = seekBar.getProgress();
                blurImageAsync();
                binding.txtBlurImage.setText(String.valueOf(seekBar.getProgress()));
            }
        });
        binding.sbDark.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.txtDarkImage.setText(String.valueOf(seekBar.getProgress()));
                currentProgressDarken = seekBar.getProgress();
                blurImageAsync();
            }
        });

        // override with one size sets both target width and height to the screen width.
        Glide.with(this)
                .asBitmap()
                .load(imagePath)
                .override(CommonUtil.getScreenWidth())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // The callback can arrive after the fragment has left its activity, and
                        // getResources throws when the fragment is detached, so the isAdded check
                        // skips the work then.
                        if (isAdded()) {
                            binding.progressCrop.setVisibility(View.GONE);
                            showToastError(getResources().getString(R.string.add_theme_error_pick_image));
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (isAdded()) {
                            binding.imgCrop.setImageBitmap(resource);
                            bmBackground = resource;
                            binding.progressCrop.setVisibility(View.GONE);
                            binding.sbBlur.setEnabled(true);
                            binding.sbDark.setEnabled(true);
                            binding.txtCrop.setEnabled(true);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyboardSwitcher = KeyboardSwitcher.getInstance();
        // With no arguments imagePath stays null; with arguments but no "uri_image" key it is
        // empty.
        if (getArguments() != null)
            imagePath = getArguments().getString("uri_image", "");
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        setupView();
        observerData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_crop_image;
    }

}
