// Stand-in for IronSource's error as the banner listener names it (com.ironsource.mediationsdk.p1.c_2 = logger.IronSourceError).
package com.ironsource.mediationsdk.p1;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class c_2 extends IronSourceError {
    public c_2(String message) {
        super(message);
    }
}
