// Stand-in for Google Mobile Ads com.google.android.gms.ads.LoadAdError; noFill() is the only answer the stand-in SDK gives.
package com.google.android.gms.ads;

/**
 * Has no response info, unlike the SDK's LoadAdError.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, AdError cause) {
        super(code, message, cause);
    }

    /** "No fill", also carried as the cause, as a mediated no-fill arrives. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.",
                new AdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", null));
    }
}
