/*
 * Gson model holding the list under the "ads" key; the list is null when the key is absent.
 */
package com.elmeren.keyboardledtheme.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of assets/ads_local.json: the local house ads.
 */
public class Ads {
    @SerializedName("ads")
    @Expose
    private List<AdsItem> adsList;

    public List<AdsItem> getAdsList() {
        return adsList;
    }
}
