// Stand-in for Google Mobile Ads (play-services-ads 19.x) com.google.android.gms.ads.AdError: an error code and message.
package com.google.android.gms.ads;

/**
 * Has no domain, unlike the SDK's AdError, which reports one.
 */
public class AdError {
    private final int code;
    private final String message;
    private final AdError cause;

    public AdError(int code, String message, AdError cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public AdError getCause() {
        return cause;
    }
}
