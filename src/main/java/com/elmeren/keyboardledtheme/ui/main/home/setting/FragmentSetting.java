/*
 * Runs the keyboard settings screen. It opens the language, layout, font, sound, custom-style and
 * custom-input screens, shows a list of switches bound to SharedPreferences keys, and offers a
 * dictionary download when suggestions are turned on. Switch changes are written to prefs, and
 * most are also posted on the EventBus as MessageEvents with numeric codes. Navigation either
 * posts a ScreenEvent to the shared MainViewModel or stores a screen code in
 * mLiveEventScreenAfterAds and asks MainActivity to show a full-screen ad first. onCreatedView
 * builds the download dialog before the list, since switch callbacks may show it, and registers a
 * receiver that onDestroyView unregisters.
 */
package com.elmeren.keyboardledtheme.ui.main.home.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.inputmethod.databinding.DialogDownloadDictionaryBinding;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.SettingItem;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.common.models.events.ScreenEvent;
import com.elmeren.keyboardledtheme.listener.SettingItemListener;
import com.elmeren.keyboardledtheme.ui.adapter.SettingAdapter;
import com.elmeren.keyboardledtheme.ui.dialog.CustomInputDialog;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;

import java.util.ArrayList;
import java.util.Objects;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;

public class FragmentSetting extends BaseSettingFragment implements View.OnClickListener {
    /**
     * Written directly by FragmentSetting_MembersInjector; every switch handler reads and writes
     * through it.
     */
    public SharedPreferences mPrefs;
    /**
     * Built once per view in setupDialogDownloadDictionary and shown by openSuggestion.
     */
    private Dialog dialogDownloadDictionary;
    private DialogDownloadDictionaryBinding dictionaryBinding;
    private SettingAdapter settingAdapter;
    /**
     * Holds the latest list from the view model; it is replaced on each LiveData change once the
     * adapter exists.
     */
    private ArrayList<SettingItem> settingItemsList;

    /**
     * Registered on the activity rather than the fragment, so its lifetime must be ended by hand
     * in onDestroyView.
     */
    private DownloadFeedbackReceiver feedbackDownloadAllDictionary;
    
    /**
     * Turns touch off before navigating; in this class, touch is turned back on only in the
     * custom-input path, through enableTouchAfterDelay.
     */
    private void onLanguageClick(View view) {
        ((MainActivity) requireActivity()).changeEnableTouch(false);
        mainViewModel.mLiveEventScreen.postValue(new ScreenEvent(R.id.languageFragment, null));
    }
    
    private void onKeyboardLayoutClick(View view) {
        ((MainActivity) requireActivity()).changeEnableTouch(false);
        mainViewModel.mLiveEventScreen.postValue(new ScreenEvent(R.id.keyboardLayoutFragment, null));
    }
    
    /**
     * Does not navigate yet: it stores screen code 7 for the after-ad navigation and asks the
     * activity to show a full-screen ad; whatever reads that value does the navigation.
     */
    private void onChooseFontClick(View view) {
        ((MainActivity) requireActivity()).changeEnableTouch(false);
        mainViewModel.mLiveEventScreenAfterAds.setValue(7);
        ((MainActivity) requireActivity()).showAdFull(true);
    }
    
    /**
     * Wires the click listeners and subscribes to listSettingItem with the view's lifecycle owner,
     * so updates stop when the view is destroyed and a recreated view subscribes again.
     */
    private void initView() {
        binding.layoutLanguage.setOnClickListener(view -> {
            onLanguageClick(view);
        });

        binding.layoutKeyboardLayout.setOnClickListener(view -> {
            onKeyboardLayoutClick(view);
        });

        // These two items go through this fragment's onClick, which switches on the view id,
        // instead of through lambdas.
        binding.rlSoundSetting.setOnClickListener(this);
        binding.layoutCustomInputVietnamese.setOnClickListener(this);


        binding.layoutChooseFont.setOnClickListener(view -> {
            onChooseFontClick(view);
        });

        binding.customStyle.setOnClickListener(view -> {
            onCustomStyleClick(view);
        });

        ((MainViewModel) viewModel).listSettingItem.observe(getViewLifecycleOwner(), settingItems-> {
            onSettingItemsChanged(settingItems);
        });
    }
    
    private void onCustomStyleClick(View view) {
        ((MainActivity) requireActivity()).changeEnableTouch(false);
        mainViewModel.mLiveEventScreen.postValue(new ScreenEvent(R.id.customInputMethodSettingsFragment, null));
    }
    
    /**
     * Takes a raw ArrayList. A list that arrives while the adapter is still null is dropped here;
     * setupRclSetting reads the current value itself.
     */
    private void onSettingItemsChanged(ArrayList settingItemsList) {
        if (settingAdapter != null) {
            this.settingItemsList = settingItemsList;
            settingAdapter.changeList(settingItemsList);
        }
    }
    
    public static FragmentSetting newInstance() {
        Bundle args = new Bundle();
        FragmentSetting fragmentSettingSound = new FragmentSetting();
        fragmentSettingSound.setArguments(args);
        return fragmentSettingSound;
    }

    /**
     * Runs 300 ms later from a Handler, when the fragment may already be detached; isAdded stops
     * requireActivity from throwing in that case.
     */
    private void enableTouchAfterDelay(){
        if(isAdded()){
            ((MainActivity) requireActivity()).changeEnableTouch(true);
        }
    }

    /**
     * Saves the suggestion flag first. The download dialog opens only when suggestions are turned
     * on and the language repository reports a missing dictionary. MessageEvent code 8 with true
     * is posted in every case.
     */
    private void openSuggestion(boolean isChecked) {
        mPrefs.edit().putBoolean("show_suggestions", isChecked).apply();
        if (isChecked) {
            if (App.getInstance().languageRepository.needDownloadDictionary(getContext())) {
                dialogDownloadDictionary.show();
            }
        }
        EventBus.getDefault().post(new MessageEvent(8, true));
    }
    
    private void onDictionaryNoClick(View view) {
        dialogDownloadDictionary.dismiss();
    }
    
    /**
     * A connectivity status of -1 counts as offline and only shows a toast; any other value starts
     * the download. The dialog closes in both cases.
     */
    private void onDictionaryYesClick(View view) {
        if(App.getConnectivityStatus() != -1) {
            Toast.makeText(App.getInstance(), getContext().getString(R.string.downloading_support_dictionary), Toast.LENGTH_SHORT).show();
            App.getInstance().languageRepository.downloadDictionary("null", false);
        }
        else {
            Toast.makeText(App.getInstance(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

        dialogDownloadDictionary.dismiss();
    }
    
    /**
     * Inflates the dialog layout and sets the dialog to 90% of the screen width with a transparent
     * window background. For example, on a 1080-pixel-wide display, 1080 * 0.9 = 972 pixels after
     * the cast to int.
     */
    private void setupDialogDownloadDictionary() {
        dictionaryBinding = DialogDownloadDictionaryBinding.inflate(getLayoutInflater());
        dialogDownloadDictionary = new Dialog(getContext());
        dialogDownloadDictionary.setContentView(dictionaryBinding.getRoot());

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = (int) (displayMetrics.widthPixels * 0.9);

        // requireNonNull throws if the dialog has no window, instead of failing later on the
        // background call.
        Objects.requireNonNull(dialogDownloadDictionary.getWindow()).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogDownloadDictionary.getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        // Because the dialog cannot be cancelled, back presses and outside touches leave it open;
        // only the No and Yes buttons close it.
        dialogDownloadDictionary.setCancelable(false);

        dictionaryBinding.txtSuggest.setText(getContext().getResources().getString(R.string.descreption_dictionary_suggestions));
        dictionaryBinding.txtTitleDialog.setText(getContext().getResources().getString(R.string.do_you_want_to_download_all_dictionaries));

        dictionaryBinding.txtNoDialog.setOnClickListener(view -> {
            onDictionaryNoClick(view);
        });

        dictionaryBinding.txtYesDialog.setOnClickListener(view -> {
            onDictionaryYesClick(view);
        });
    }
    
    /**
     * Starts the adapter with the view model's current list. If that list is null or empty, the
     * view model is asked to build it, and the observer from initView delivers the result. Each
     * switch change is dispatched on its preferences key.
     */
    private void setupRclSetting() {
        settingItemsList = ((MainViewModel) viewModel).listSettingItem.getValue();
        settingAdapter = new SettingAdapter(settingItemsList, getContext(), mPrefs, new SettingItemListener() {
            @Override
            public void onSwitchChanged(String key, boolean checkSetting) {
                Timber.d("ListenerTypeSetting " + key + " ///// " + checkSetting);
                switch (key) {
                    case "vibrate_on":
                        mPrefs.edit().putBoolean("vibrate_on", checkSetting).apply();
                        EventBus.getDefault().post(new MessageEvent(28));
                        break;
                    case "gesture_input":
                        mPrefs.edit().putBoolean("gesture_input", checkSetting).apply();
                        EventBus.getDefault().post(new MessageEvent(28));
                        break;
                    case "auto_cap":
                        mPrefs.edit().putBoolean("auto_cap", checkSetting).apply();
                        // Both the auto_cap key and the is_auto_correct key take the same switch
                        // value.
                        mPrefs.edit().putBoolean("is_auto_correct", checkSetting).apply();
                        break;
                    case "popup_on":
                        mPrefs.edit().putBoolean("popup_on", checkSetting).apply();
                        break;
                    case "show_suggestions":
                        openSuggestion(checkSetting);
                        break;
                    case "pref_key_use_double_space_period":
                        mPrefs.edit().putBoolean("pref_key_use_double_space_period", checkSetting).apply();
                        break;
                    case "pref_key_auto_correction":
                        mPrefs.edit().putBoolean("pref_key_auto_correction", checkSetting).apply();
                        EventBus.getDefault().post(new MessageEvent(28));
                        break;
                    // check_requestlayout_mainkeyboard is set to true whether the row is turned on
                    // or off.
                    case "action_show_row_number":
                        mPrefs.edit().putBoolean("action_show_row_number", checkSetting).apply();
                        //check to request layout
                        mPrefs.edit().putBoolean("check_requestlayout_mainkeyboard", true).apply();
                        EventBus.getDefault().post(new MessageEvent(28));
                        break;
                    case "action_show_spec_symbols":
                        mPrefs.edit().putBoolean("action_show_spec_symbols", checkSetting).apply();
                        EventBus.getDefault().post(new MessageEvent(28));
                        break;
                    case "action_show_menu_keyboard":
                        mPrefs.edit().putBoolean("action_show_menu_keyboard", checkSetting).apply();
                        // Turning the menu off also turns suggestions off. openSuggestion(false)
                        // posts code 8, and code 8 is posted again below, so the event goes out
                        // twice. The rows are then redrawn after the suggestion pref changes.
                        if (!checkSetting) {
                            openSuggestion(false);
                            if (settingAdapter != null) {
                                settingAdapter.notifyDataSetChanged();
                            }
                        }
                        EventBus.getDefault().post(new MessageEvent(8, true));
                        break;
                    // Keys not listed here change nothing.
                    default:
                        break;
                }

            }

            @Override
            public void onItemClick(String key) {
            }
        });
        // Shows the rows as a vertical, non-reversed list.
        binding.rclSetting.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rclSetting.setAdapter(settingAdapter);
        if (settingItemsList == null || settingItemsList.size() == 0) {
            ((MainViewModel) viewModel).addListSettingItem(requireActivity());
        }
    }

    @Override
    protected Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    /**
     * Sound settings take the ad-then-navigate path with screen code 6, and only when the host is
     * MainActivity. The custom-input item opens CustomInputDialog and turns touch back on 300 ms
     * later.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlSoundSetting:
                if(requireActivity() instanceof MainActivity){
                    mainViewModel.mLiveEventScreenAfterAds.setValue(6);
                    ((MainActivity)requireActivity()).changeEnableTouch(false);
                    ((MainActivity)requireActivity()).showAdFull(true);
                }
                break;
            case R.id.layout_custom_input_vietnamese:
                ((MainActivity)requireActivity()).changeEnableTouch(false);
                CustomInputDialog customInputDialog = new CustomInputDialog(getActivity());
                customInputDialog.show();
                // new Handler() binds to the calling thread's Looper, which here is the main
                // thread running the click.
                new Handler().postDelayed(()->{
                    enableTouchAfterDelay();
                }, 300);
                break;
        }
    }

    /**
     * For broadcasts with the matching action, shows the result string carried in the intent as a
     * short toast.
     */
    private class DownloadFeedbackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            if (intent.getAction().equals("feeback_download_all_dictionary")) {
                Toast.makeText(App.getInstance(), intent.getStringExtra("result_download_all_dictionary"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        setupDialogDownloadDictionary();
        initView();
        feedbackDownloadAllDictionary = new DownloadFeedbackReceiver();
        setupRclSetting();
        IntentFilter filter = new IntentFilter("feeback_download_all_dictionary");
        // On API 33 and above the receiver is registered with RECEIVER_NOT_EXPORTED, so only
        // broadcasts from this app reach it; older versions lack that overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireActivity().registerReceiver(feedbackDownloadAllDictionary, filter, Context.RECEIVER_NOT_EXPORTED);
        else requireActivity().registerReceiver(feedbackDownloadAllDictionary, filter);
    }

    @Override
    public void onDestroyView() {
        // Removes the receiver registered in onCreatedView before the base class tears down the
        // view.
        if (feedbackDownloadAllDictionary != null) {
            requireActivity().unregisterReceiver(feedbackDownloadAllDictionary);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row each time the screen resumes, so the adapter reads its values again.
        if(settingAdapter != null){
            settingAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_main;
    }

    @Override
    public boolean needInsetBottom() {
        return false;
    }

    @Override
    public boolean needInsetTop() {
        return false;
    }
}
