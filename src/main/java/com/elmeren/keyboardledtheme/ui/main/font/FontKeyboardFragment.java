/*
 * Shows the list of keyboard fonts with an on/off switch in the header, and keeps the chosen font
 * in SharedPreferences under "font_keyboard", where "normal" means no font. When the view is
 * created, the fragment builds the adapter and list, wires the header and switch, and then asks
 * FontViewModel to load fonts, whose LiveData refills the adapter. The switch and the adapter's
 * item callback act together: turning the switch off resets the preference and the adapter, and
 * picking a font while the switch is off turns it on. A main-thread handler and the isShow flag
 * limit the hint toast to one per three seconds.
 */
package com.elmeren.keyboardledtheme.ui.main.font;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.FontsKeyboard;
import com.elmeren.keyboardledtheme.ui.adapter.FontKeyboardAdapter;
import com.elmeren.keyboardledtheme.ui.view.DividerItemDecorator;

import java.util.ArrayList;

public class FontKeyboardFragment extends FontKeyboardBaseFragment {
    private FontKeyboardAdapter fontKeyboardAdapter;
    /**
     * True for 3000 ms after showToast; while set, turning the switch on shows no hint toast.
     */
    private boolean isShow = false;
    private Handler handler;
    private ArrayList<FontsKeyboard> listFont;
    /**
     * Set by FontKeyboardFragment_MembersInjector; it must be set before onCreatedView, because
     * setupRclFont and eventClick both read it.
     */
    SharedPreferences mPrefs;

    @Override
    protected Class<FontViewModel> getViewModel() {
        return FontViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_font_keyboard;
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        handler = new Handler(Looper.getMainLooper());
        // The adapter must exist before eventClick, whose switch listener calls it, and before
        // loadData, whose observer fills it.
        setupRclFont();
        eventClick();
        loadData();
    }


    private void navigateBack(View v) {
        requireActivity().onBackPressed();
    }

    private void eventClick() {
        binding.layoutHeader.headerTitle.setText(R.string.fonts_keyboard);
        binding.layoutHeader.swHeader.setVisibility(View.VISIBLE);

        binding.layoutHeader.headerBack.setOnClickListener(this::navigateBack);

        // The switch is checked here, before its listener is attached, so restoring the saved
        // state neither resets the font nor shows the hint.
        String keyboardFont = mPrefs.getString("font_keyboard", "normal");
        if (keyboardFont != null && !keyboardFont.equals("normal")) {
            binding.layoutHeader.swHeader.setChecked(true);
        }

        binding.layoutHeader.swHeader.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onFontSwitchChanged(buttonView, isChecked);
        });
    }

    /**
     * Off writes "normal" and clears the adapter's choice; on only shows a hint to pick a font,
     * since no font is chosen by the switch itself.
     */
    private void onFontSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            fontKeyboardAdapter.turnOffFont();
            mPrefs.edit().putString("font_keyboard", "normal").apply();
        } else {
            if (!isShow) {
                Toast.makeText(requireActivity(), getResources().getString(R.string.choose_font_keyboard), Toast.LENGTH_SHORT).show();
                showToast();
            }
        }
    }

    private void updateFontList(ArrayList fontKeyboards) {
        // A null value from the LiveData is ignored, so the adapter keeps its current list.
        if (fontKeyboards != null)
            fontKeyboardAdapter.changeList(fontKeyboards);
    }

    /**
     * Calling showToast before setChecked(true) sets isShow, so the listener that setChecked fires
     * skips the hint: picking a font turns the switch on silently.
     */
    private void onFontItemSelected(int i) {
        if (!binding.layoutHeader.swHeader.isChecked()) {
            showToast();
            binding.layoutHeader.swHeader.setChecked(true);
        }
    }

    private void loadData() {
        viewModel.getFonts();
        viewModel.mLiveDataFonts.observe(getViewLifecycleOwner(), this::updateFontList);
    }

    private void hideToast() {
        isShow = false;
    }


    private void setupRclFont() {
        listFont = new ArrayList<>();
        // The adapter receives the same preferences, so it can read and write the chosen font
        // itself.
        fontKeyboardAdapter = new FontKeyboardAdapter(listFont, mPrefs, this::onFontItemSelected);
        binding.rclFontKeyboard.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(ContextCompat.getDrawable(requireActivity(), R.drawable.divider));
        binding.rclFontKeyboard.addItemDecoration(dividerItemDecorator);
        binding.rclFontKeyboard.setAdapter(fontKeyboardAdapter);
    }

    // Suppresses the repeated hint toast for three seconds.
    private void showToast() {
        isShow = true;
        handler.postDelayed(this::hideToast, 3000);
    }
}
