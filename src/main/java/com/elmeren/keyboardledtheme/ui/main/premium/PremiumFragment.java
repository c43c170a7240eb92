/*
 * Builds the premium screen from the shared MainViewModel's SKU list and the inherited isRemoveAds
 * flag. The price label and the SKU to buy are filled in when the list arrives. The buy button
 * hands that SKU to MainActivity, and processRemoveAds switches the button to its purchased state.
 */
package com.elmeren.keyboardledtheme.ui.main.premium;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.android.inputmethod.databinding.FragmentPremiumBinding;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;
import com.elmeren.keyboardledtheme.util.BillingManager;

import java.util.List;

/**
 * Premium screen: the remove-ads offer with its store price. Buying goes through
 * MainActivity.purchaseBilling; a finished purchase turns mLiveDataRemoveAds on, and the screen
 * then shows the product as owned.
 */
public class PremiumFragment extends BasePremiumFragment {
    /**
     * Product index passed to MainActivity.purchaseBilling along with the SKU.
     */
    private static final int PRODUCT_REMOVE_ADS = 0;
    protected SharedPreferences mPrefs;
    /**
     * Null until a SKU list containing BillingManager.SKU_REMOVE_ADS arrives.
     */
    private SkuDetails skuRemoveAds;

    @Override
    protected Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_premium;
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        binding.layoutHeader.headerTitle.setText(R.string.premium_title);
        binding.layoutHeader.headerBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.btnBuyPremium.setOnClickListener(this::onBuyClick);
        // The starting state comes from the inherited isRemoveAds flag, before any purchase event
        // reaches this screen.
        showRemoveAdsState(isRemoveAds);
        mainViewModel.mLiveDataSkuDetails.observe(getViewLifecycleOwner(), this::onSkuDetailsChanged);
    }

    private void onSkuDetailsChanged(List<SkuDetails> skuDetailsList) {
        if (skuDetailsList == null) {
            return;
        }
        // Other SKUs are skipped; if the list holds the same SKU twice, the last one wins for both
        // the price and the purchase.
        for (SkuDetails skuDetails : skuDetailsList) {
            if (BillingManager.SKU_REMOVE_ADS.equals(skuDetails.getSku())) {
                skuRemoveAds = skuDetails;
                binding.tvPricePremium.setText(skuDetails.getPrice());
            }
        }
    }

    private void onBuyClick(View view) {
        // Buying needs a MainActivity host; any other activity makes the cast fail.
        if (checkDoubleClick()) {
            ((MainActivity) requireActivity()).purchaseBilling(PRODUCT_REMOVE_ADS, skuRemoveAds);
        }
    }

    private void showRemoveAdsState(boolean removeAds) {
        binding.btnBuyPremium.setEnabled(!removeAds);
        binding.btnBuyPremium.setText(removeAds ? R.string.premium_purchased : R.string.premium_buy);
    }

    /**
     * The base handling runs first, then the button is disabled and shows the purchased text.
     */
    @Override
    public void processRemoveAds() {
        super.processRemoveAds();
        showRemoveAdsState(true);
    }
}
