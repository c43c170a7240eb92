// Stand-in for IronSource com.ironsource.mediationsdk.logger.IronSourceError; b() is the message, as the code calls it.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
