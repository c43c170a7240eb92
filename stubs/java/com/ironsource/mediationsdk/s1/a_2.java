// Stand-in for IronSource's banner listener (com.ironsource.mediationsdk.s1.a_2 = sdk.BannerListener): e() clicked, f() loaded, b() load failed.
package com.ironsource.mediationsdk.s1;

import com.ironsource.mediationsdk.p1.c_2;

public interface a_2 {
    void e();

    void f();

    void b(c_2 error);
}
