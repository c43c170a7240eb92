/*
 * Builds the "more" screen of the home area: it fills a promoted-app card from the host activity's
 * native-ads list and wires buttons for premium, rating, feedback, policy, sharing and the
 * promoted app. Most button handlers first call MainActivity.handlerEnableTouch. They then post a
 * navigation event to the shared MainViewModel, show the rate dialog or start an outside activity.
 * When starting that activity throws, touch is turned back on with changeEnableTouch(true). The
 * promoted app's package id passes from initAdIcenter to the card's click handler through a field.
 */
package com.elmeren.keyboardledtheme.ui.main.home.more;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ads.NativeAdsManager;
import com.elmeren.keyboardledtheme.common.models.Ads;
import com.elmeren.keyboardledtheme.common.models.AdsItem;
import com.elmeren.keyboardledtheme.common.models.events.ScreenEvent;
import com.elmeren.keyboardledtheme.listener.SettingItemListener;
import com.elmeren.keyboardledtheme.ui.adapter.SettingAdapter;
import com.elmeren.keyboardledtheme.ui.base.BaseActivity;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import java.util.ArrayList;

public class FragmentMore extends BaseMoreFragment {
    /**
     * The injector in this package writes this field directly, so it cannot be private; it is
     * handed to the settings adapter as its preferences source.
     */
    protected SharedPreferences mPrefs;
    /**
     * Package id of the promoted app found by initAdIcenter; it stays null until a matching ad
     * item is seen, and onAdIcenterClick does nothing while it is null.
     */
    private String packageNameIcenter;
    /**
     * Null until setupRclMore builds it; while it is null, the list observer in eventListener
     * drops incoming lists.
     */
    private SettingAdapter moreAdapter;
    
    private void onTryPremiumClick(View view) {
        ((MainActivity) requireActivity()).handlerEnableTouch();
        // postValue hands the event to the main thread later, so the switch to the premium screen
        // happens after this click handler returns.
        mainViewModel.mLiveEventScreen.postValue(new ScreenEvent(R.id.premiumFragment, null));
    }

    private void eventListener() {
        ((MainViewModel) viewModel).listMoreItem.observe(getActivity(), settingItems -> {
            if (moreAdapter != null) {
                moreAdapter.changeList(settingItems);
            }
        });
        
        binding.tvTryPremium.setOnClickListener(view -> {
            onTryPremiumClick(view);
        });

        binding.tvRateStar.setOnClickListener(view -> {
            onRateStarClick(view);
        });

        binding.tvFeedback.setOnClickListener(view -> {
            onFeedbackClick(view);
        });

        binding.tvPolicy.setOnClickListener(view -> {
            onPolicyClick(view);
        });

        binding.tvShareApp.setOnClickListener(view -> {
            onShareAppClick(view);
        });

        binding.ctlAdIcenter.setOnClickListener(view -> {
            onAdIcenterClick(view);
        });
    }
    
    /**
     * The rate dialog comes from BaseActivity with false as its flag; what the flag selects is
     * decided there.
     */
    private void onRateStarClick(View view) {
        ((MainActivity)requireActivity()).handlerEnableTouch();
        ((BaseActivity) getActivity()).showDialogRate(false);
    }
    
    private void onFeedbackClick(View view) {
        ((MainActivity)requireActivity()).handlerEnableTouch();
        CommonUtil.sendFeedback(requireContext());
    }
    
    /**
     * Looks for a promoted app in the ad list of MainActivity's NativeAdsManager and copies its
     * title, icon, star rating and id into the card. Every matching item overwrites the previous
     * one, so the last match in list order wins. If the host is not MainActivity, the manager is
     * null or nothing matches, the card keeps its layout defaults and packageNameIcenter stays
     * null.
     */
    private void initAdIcenter() {
        if(getActivity() instanceof MainActivity){
            NativeAdsManager nativeAdsManager = ((MainActivity) getActivity()).getmNativeAdsManager();
            if (nativeAdsManager != null){
                Ads ads = nativeAdsManager.getAds();
                // Rules out a missing ads object, a null list and an empty list before looping.
                if(ads != null && ads.getAdsList() != null && ads.getAdsList().size() > 0){
                    for (AdsItem adsItem : ads.getAdsList()) {
                        // The match ignores letter case: a title "iCenter Pro" lowercases to
                        // "icenter pro" and matches.
                        if (adsItem.getTitle().toLowerCase().contains("icenter")) {
                            binding.txtTitleAdIcenter.setText(adsItem.getTitle());

                            // The icon is stored as a drawable resource name and resolved at
                            // runtime; getIdentifier returns 0 when no drawable has that name.
                            int resIdIcon = App.getInstance().getResources().getIdentifier(adsItem.getIcon(), "drawable", App.getInstance().getPackageName());
                            binding.imgIconAdIcenter.setImageResource(resIdIcon);

                            binding.adStars.setRating(adsItem.getStar());

                            // The item's id is later passed to the store as the package to open.
                            packageNameIcenter = adsItem.getId();
                        }
                    }
                }
            }
        }

    }
    
    /**
     * Opens the policy URL from string resources with an ACTION_VIEW intent. If startActivity
     * throws, for example when no app handles the URL, the catch turns touch back on.
     */
    private void onPolicyClick(View view) {
        try {
            ((MainActivity)requireActivity()).handlerEnableTouch();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.policy_url_rgb)));
            startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity)requireActivity()).changeEnableTouch(true);
        }
    }
    
    private void onShareAppClick(View view) {
        try {
            ((MainActivity)requireActivity()).handlerEnableTouch();
            // The link is the store page for this app's own package, e.g. package com.example.app
            // gives ...details?id=com.example.app.
            CommonUtil.shareText(requireActivity(), "https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity)requireActivity()).changeEnableTouch(true);
        }
    }
    
    /**
     * Attaches an empty Bundle; this class reads no arguments from it.
     */
    public static FragmentMore newInstance() {
        Bundle args = new Bundle();
        FragmentMore fragmentSettingSound = new FragmentMore();
        fragmentSettingSound.setArguments(args);
        return fragmentSettingSound;
    }
    
    /**
     * Opens the store through App's current activity rather than this fragment's host, and only
     * once initAdIcenter has found a matching item.
     */
    private void onAdIcenterClick(View view){
        if(packageNameIcenter != null) {
            CommonUtil.openAppInStore(App.getInstance().getCurrentActivity(), packageNameIcenter);
        }
    }

    /**
     * Creates the adapter with an empty list and asks the view model to fill its more-items list;
     * the observer in eventListener then passes that list to the adapter. Switch changes are
     * ignored.
     */
    private void setupRclMore() {
        moreAdapter = new SettingAdapter(new ArrayList<>(), getContext(), mPrefs, new SettingItemListener() {
            @Override
            public void onSwitchChanged(String key, boolean checkSetting) {
            }

            @Override
            public void onItemClick(String key) {
                ((MainActivity)requireActivity()).handlerEnableTouch();
                // Keys are compared with the text of string resources in the current locale, so a
                // key must equal one of these four strings to do anything. Any other key only
                // triggers handlerEnableTouch.
                if (requireContext().getResources().getString(R.string.help_and_feedback).equals(key)) {
                    CommonUtil.sendFeedback(requireContext());
                } else if (requireContext().getResources().getString(R.string.text_rate_5_star_for_rgb_keyboard).equals(key)) {
                    ((BaseActivity) getActivity()).showDialogRate(false);
                } else if (requireContext().getResources().getString(R.string.text_policy_rgb_keyboard).equals(key)) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.policy_url_rgb)));
                        startActivity(browserIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((MainActivity)requireActivity()).changeEnableTouch(true);
                    }
                } else if (requireContext().getResources().getString(R.string.text_more_share_app).equals(key)) {
                    try {
                        CommonUtil.shareText(requireActivity(), "https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName());
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((MainActivity)requireActivity()).changeEnableTouch(true);
                    }
                }
            }
        });

        ((MainViewModel) viewModel).addListMore(getContext());
    }

    @Override
    protected Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    /**
     * Fills the promo card first, then attaches the listeners; both use binding, so the view must
     * already be bound when this runs.
     */
    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        initAdIcenter();
        eventListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public boolean needInsetBottom() {
        // Returns false so the base class is told this screen needs no bottom inset.
        return false;
    }

    @Override
    public boolean needInsetTop() {
        // Likewise reports that no top inset is needed.
        return false;
    }

    @Override
    public void processRemoveAds() {
        // Runs the base class's ad-removal work first, then hides the Try Premium button.
        super.processRemoveAds();
        binding.tvTryPremium.setVisibility(View.GONE);
    }
}
