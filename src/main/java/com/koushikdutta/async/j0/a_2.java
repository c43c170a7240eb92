/*
 * Combines the n and r interfaces and adds an accessor n returning an n.
 */
package com.koushikdutta.async.j0;

import com.koushikdutta.async.n;
import com.koushikdutta.async.r;

public interface a_2 extends n, r {
    n n();
}
