/*
 * Mutable holder for one public int limit, with no methods.
 */
package com.b.b;

public final class LimitValue {
    public int limit;
}
