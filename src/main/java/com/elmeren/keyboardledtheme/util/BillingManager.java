/*
 * Connection and purchases run in a fixed order. The constructor only stores its parts;
 * initBillingClient builds the client with this object as purchase listener and connects;
 * onBillingSetupFinished then queries owned purchases and the product's details. The details reach
 * the listener through onPurchaseAvailable and are what launchPurchaseFlow needs. The purchase
 * result comes back to onPurchasesUpdated, which reports it and acknowledges an owned product. The
 * pref is written only after a successful purchases query.
 */
package com.elmeren.keyboardledtheme.util;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Play Billing for the one in-app product, "remove ads". It reports whether the product is owned
 * once connected, the product details for the premium screen, and each finished purchase. Without
 * a billing service the connection fails and the stored state (pref "is_remove_ads") is reported.
 */
public class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    public static final String SKU_REMOVE_ADS = "remove_ads";
    private final Activity activity;
    private final SharedPreferences mPrefs;
    private final BillingListener billingListener;
    /**
     * Null until initBillingClient; only startConnection, endConnection and isBillingReady guard
     * against that, so the other calls need init to have run first.
     */
    private BillingClient billingClient;
    /**
     * True while the first connection attempt is running; a reconnect waits until it has ended.
     */
    public boolean firstConnection = false;

    public BillingManager(Activity activity, SharedPreferences prefs, BillingListener billingListener) {
        this.activity = activity;
        this.mPrefs = prefs;
        this.billingListener = billingListener;
    }

    public void initBillingClient() {
        // The client accepts pending purchases, but they never count as owned, because
        // isRemoveAdsPurchased requires the state PURCHASED.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        // Set before connecting, so it reads true for the whole attempt; onBillingSetupFinished
        // clears it on any result.
        firstConnection = true;
        startConnection();
    }

    public boolean isBillingReady() {
        return billingClient != null && billingClient.isReady();
    }

    public void startConnection() {
        if (billingClient != null) {
            billingClient.startConnection(this);
        }
    }

    public void endConnection() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        firstConnection = false;
        Timber.d("onBillingSetupFinished %s", billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // One purchased remove-ads item among the owned in-app purchases is enough for true;
            // the result overwrites the pref and then goes to the listener as a successful
            // connection.
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, purchases) -> {
                boolean isRemoveAds = false;
                for (Purchase purchase : purchases) {
                    if (isRemoveAdsPurchased(purchase)) {
                        isRemoveAds = true;
                    }
                }
                mPrefs.edit().putBoolean("is_remove_ads", isRemoveAds).apply();
                billingListener.onConnectionFinish(true, isRemoveAds);
            });
            // Runs alongside the purchases query; both answer asynchronously, so
            // onConnectionFinish and onPurchaseAvailable may arrive in either order.
            querySkuDetails();
        } else {
            // On a failed setup the last stored flag is reported, or false if no successful query
            // has ever written it.
            billingListener.onConnectionFinish(false, mPrefs.getBoolean("is_remove_ads", false));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logged; nothing here reconnects.
        Timber.d("onBillingServiceDisconnected");
    }

    private void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(SKU_REMOVE_ADS))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
            // A failed query or a null list leaves the listener without product details.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                billingListener.onPurchaseAvailable(skuDetailsList);
            }
        });
    }

    /**
     * productId is the premium screen's product (0 = remove ads, the only one).
     */
    public void launchPurchaseFlow(int productId, SkuDetails skuDetails) {
        Timber.d("launchPurchaseFlow %s", productId);
        // skuDetails is expected to come from onPurchaseAvailable; the outcome of the flow arrives
        // at onPurchasesUpdated, not here.
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        billingClient.launchBillingFlow(activity, params);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // The listener hears of success before each purchase is handled.
            billingListener.onPurchaseSuccess(billingResult, purchases);
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
            // A user cancel stays silent; every other case lands here, including OK with a null
            // list, so purchases may be null.
            billingListener.onPurchaseFailed(billingResult, purchases);
        }
    }

    private boolean isRemoveAdsPurchased(Purchase purchase) {
        return purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().contains(SKU_REMOVE_ADS);
    }

    private void handlePurchase(Purchase purchase) {
        if (!isRemoveAdsPurchased(purchase)) {
            return;
        }
        // Purchases already acknowledged skip the call; the acknowledgement's result is only
        // logged, and the listener is told either way.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(params, result -> Timber.d("acknowledgePurchase %s", result.getResponseCode()));
        }
        // The pref is not written here; it catches up at the next successful connection.
        billingListener.onUpdateRemoveAdsPurchase(true);
    }

    public interface BillingListener {
        void onConnectionFinish(boolean success, boolean isRemoveAds);

        void onPurchaseAvailable(List<SkuDetails> skuDetailsList);

        void onPurchaseFailed(BillingResult billingResult, List<Purchase> purchases);

        void onPurchaseSuccess(BillingResult billingResult, List<Purchase> purchases);

        void onUpdateRemoveAdsPurchase(boolean isRemoveAds);
    }
}
