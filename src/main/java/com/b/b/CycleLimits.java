/*
 * Mutable pair of public ints, maxCounter and interval, with no methods.
 */
package com.b.b;

public final class CycleLimits {
    public int maxCounter;
    public int interval;
}
