/*
 * Language picker screen. It lists LanguageEntity rows in a RecyclerView, loaded through
 * LanguageViewModel, with a switch to use the system language. Turning on a language whose
 * dictionary is missing opens a confirm dialog that can start a download through
 * LanguageRepository. A broadcast receiver forwards download results to the adapter only while the
 * fragment is resumed. The same list instance is shared by the fragment, the adapter and the save
 * in onPause, which hands it to mainViewModel.saveLanguages.
 */
package com.elmeren.keyboardledtheme.ui.main.language;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.inputmethod.databinding.DialogDownloadDictionaryBinding;
import com.android.inputmethod.databinding.FragmentLanguageBinding;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.data.local.entity.LanguageEntity;
import com.elmeren.keyboardledtheme.data.repositories.LanguageRepository;
import com.elmeren.keyboardledtheme.ui.adapter.LanguageAdapter;
import com.elmeren.keyboardledtheme.ui.view.DividerItemDecorator;
import com.elmeren.keyboardledtheme.util.CommonUtil;
import com.elmeren.keyboardledtheme.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class LanguageFragment extends LanguageBaseFragment {

    /**
     * Handed to the adapter in initView and refilled in place afterwards, never reassigned after
     * construction.
     */
    ArrayList<LanguageEntity> languageEntities;
    LanguageAdapter adapter;
    @Inject
    SharedPreferences mPrefs;

    private Dialog dialogDownloadDictionary;
    private DialogDownloadDictionaryBinding dictionaryBinding;
    private String localeDownloadDiction;
    /**
     * Row waiting for the download dialog's answer; -1 until a dialog has been shown.
     */
    private int positionDownloadDictionary;
    private FeedbackReceiver feebackDownloadDictionary;
    /**
     * isShowFeedback gates broadcast forwarding, true from onResume until onPause. checkDownload
     * holds the download-notification flag as read at the last pause.
     */
    private boolean checkDownload, isShowFeedback;

    public LanguageFragment() {
        languageEntities = new ArrayList<>();
        positionDownloadDictionary = -1;
        checkDownload = false;
        isShowFeedback = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_language;
    }

    @Override
    protected Class<LanguageViewModel> getViewModel() {
        return LanguageViewModel.class;
    }

    @Override
    protected void onCreatedView(View rootView, Bundle savedInstanceState) {
        // The receiver is registered here and unregistered in onDestroyView, so each created view
        // has exactly one registration.
        registerFeedbackDownloadDictionary();
        setupDialogDownloadDictionary();
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (feebackDownloadDictionary != null) {
            requireActivity().unregisterReceiver(feebackDownloadDictionary);
        }
    }

    // Returns true when no language in the list is enabled.
    private boolean checkZeroListEnable() {
        // An empty or null list counts as "nothing enabled".
        if (languageEntities == null || languageEntities.isEmpty())
            return true;

        for (LanguageEntity language : languageEntities) {
            if (language.isEnabled)
                return false;
        }
        return true;
    }

    private void updateLanguages(ArrayList<LanguageEntity> languages) {
        // Cleared and refilled instead of replaced, so the instance given to the adapter stays the
        // one shown.
        languageEntities.clear();
        languageEntities.addAll(languages);

        if (checkZeroListEnable()) {
            CommonUtil.selectSystemLanguage(languageEntities);
            // If the switch was off, this fires onUseSystemLanguageChanged, which stores the
            // preference and the first locale.
            binding.swSystemLanguage.setChecked(true);
        }

        adapter.notifyDataSetChanged();
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    private void onLanguageToggled(int position, boolean isChecked) {
        if (languageEntities != null) {
            LanguageEntity languageEntity = languageEntities.get(position);
            String localeItem = languageEntity.locale;

            // Only the language part is kept for the dictionary check: "pt_BR" gives "pt", "de"
            // stays "de".
            if (localeItem.contains("_")) {
                localeDownloadDiction = localeItem.split("_")[0];
            } else {
                localeDownloadDiction = localeItem;
            }

            boolean isDownloaded = CommonUtil.isDictionaryDownloaded(localeDownloadDiction, requireActivity());
            // No dialog when the dictionary is already present, when the row is being turned off,
            // or for "en" and "ru". new Locale("ru").toString() is "ru".
            if (isDownloaded || !isChecked || localeDownloadDiction.equals("en") || localeDownloadDiction.equals(new Locale("ru").toString())) {
                adapter.downloadSuccess(position, false, "null");
            } else {
                positionDownloadDictionary = position;
                dictionaryBinding.txtTitleDialog.setText(getText(R.string.do_you_want_to_download) + " " + languageEntity.displayName + " " + getText(R.string.dictionary_hoi));
                dictionaryBinding.txtSuggest.setText(languageEntity.displayName + " " + getText(R.string.dictionary_word_suggestions));
                dialogDownloadDictionary.show();
            }

            // The enabled state is stored at once, whatever the user later answers in the dialog.
            languageEntity.isEnabled = isChecked;
            languageEntities.set(position, languageEntity);

            if (binding.swSystemLanguage.isChecked()) {
                // Picking a language by hand turns off system language, which fires its listener
                // with false.
                binding.swSystemLanguage.setChecked(false);
            }
        }

        // Turning off the last enabled language falls back to the system language.
        if (checkZeroListEnable()) {
            CommonUtil.selectSystemLanguage(languageEntities);
            binding.swSystemLanguage.setChecked(true);
            adapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        viewModel.mLiveDataLanguages.observe(this.getViewLifecycleOwner(), this::updateLanguages);
        // The observer is registered before the load starts, so the posted result is not missed.
        viewModel.getListLanguage();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Defaults to using the system language when nothing is stored.
        boolean isUseDefaultLanguage = mPrefs.getBoolean("is_use_system_language", true);
        // Set before the listener is attached, so this restore writes nothing.
        binding.swSystemLanguage.setChecked(isUseDefaultLanguage);
        binding.layoutHeader.headerTitle.setText(R.string.select_language);
        binding.layoutHeader.headerBack.setOnClickListener(this::onBackClicked);

        // Created in initView, which runs before initData, so updateLanguages always finds an
        // adapter.
        adapter = new LanguageAdapter(requireActivity(), languageEntities, mPrefs);
        adapter.setUseSystem(isUseDefaultLanguage);

        binding.rcvLanguage.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rcvLanguage.setAdapter(adapter);
        DividerItemDecorator dividerItemDecoration = new DividerItemDecorator(ContextCompat.getDrawable(requireActivity(), R.drawable.divider));
        binding.rcvLanguage.addItemDecoration(dividerItemDecoration);
        binding.rcvLanguage.setItemAnimator(null);

        adapter.setOnItemLanguageClickListener(this::onLanguageToggled);

        binding.swSystemLanguage.setOnCheckedChangeListener(this::onUseSystemLanguageChanged);
    }

    private void onUseSystemLanguageChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored on every change, including changes made in code by setChecked.
        mPrefs.edit().putBoolean("is_use_system_language", isChecked).apply();

        if (isChecked) {
            CommonUtil.selectSystemLanguage(languageEntities);
            if (!languageEntities.isEmpty()) {
                // With system language on, the first row after selectSystemLanguage becomes the
                // current locale; an empty list skips this.
                mPrefs.edit().putString("locale_current_language", languageEntities.get(0).locale).apply();
            }
        }

        if (adapter != null) {
            adapter.setUseSystem(isChecked);
        }
    }

    private void onDownloadCancelled(View view) {
        if (adapter != null)
            adapter.downloadSuccess(positionDownloadDictionary, false, "null");
        dialogDownloadDictionary.dismiss();
    }

    private void onDownloadConfirmed(View view) {
        if (localeDownloadDiction != null) {
            if (adapter != null) {
                // true tells the adapter a download is under way for this row.
                adapter.downloadSuccess(positionDownloadDictionary, true, "null");
            }
            // Picked up by onPause/onResume, which compare it to spot downloads that change state
            // while the screen is away.
            mPrefs.edit().putBoolean("show_notification_download", true).apply();
            LanguageRepository.downloadDictionary(localeDownloadDiction, positionDownloadDictionary);
        }
        dialogDownloadDictionary.dismiss();
    }

    private void registerFeedbackDownloadDictionary() {
        feebackDownloadDictionary = new FeedbackReceiver();
        IntentFilter filter = new IntentFilter("feeback_download_dictionary");
        // From API 33 a runtime receiver must declare whether it is exported, so the not-exported
        // flag is passed there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            this.requireActivity().registerReceiver(feebackDownloadDictionary, filter, Context.RECEIVER_NOT_EXPORTED);
        else this.requireActivity().registerReceiver(feebackDownloadDictionary, filter);
    }

    private void saveData() {
        mainViewModel.saveLanguages(languageEntities);
    }

    private void setupDialogDownloadDictionary() {
        dictionaryBinding = DialogDownloadDictionaryBinding.inflate(getLayoutInflater());
        dialogDownloadDictionary = new Dialog(this.requireActivity());
        dialogDownloadDictionary.setContentView(dictionaryBinding.getRoot());

        // 90% of screen width: a 1080 px wide display gives a 972 px dialog.
        int widthDialog = (int) (DisplayUtil.getDisplayMetrics().widthPixels * 0.9);
        // Fails fast if the dialog has no window.
        Objects.requireNonNull(dialogDownloadDictionary.getWindow())
                .setLayout(widthDialog, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogDownloadDictionary.getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        // Not cancelable, so only the two buttons below can close it.
        dialogDownloadDictionary.setCancelable(false);

        dictionaryBinding.txtNoDialog.setOnClickListener(this::onDownloadCancelled);
        dictionaryBinding.txtYesDialog.setOnClickListener(this::onDownloadConfirmed);
    }

    private class FeedbackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("feeback_download_dictionary")) {
                // Results that arrive while paused are dropped here; onResume catches up through
                // the preference check.
                if (adapter != null && isShowFeedback) {
                    // A missing position extra defaults to row 0, and the extra string is passed
                    // on unchanged.
                    adapter.downloadSuccess(
                            intent.getIntExtra("position_download", 0),
                            false,
                            intent.getStringExtra("feeback_download_dictionary")
                    );
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isShowFeedback = false;
        // Saves the current enabled states each time the screen is paused.
        saveData();

        // Snapshot compared in onResume.
        checkDownload = mPrefs.getBoolean("show_notification_download", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isShowFeedback = true;

        // A flag that changed while paused means download state changed unseen; the adapter is
        // notified with position -1 instead of a specific row.
        if (checkDownload != mPrefs.getBoolean("show_notification_download", false)) {
            if (adapter != null) {
                adapter.downloadSuccess(-1, false, "null");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
