/*
 * Mutable holder of two public ints, rounds and interval, with no methods.
 */
package com.b.b;

public final class RoundConfig {
    public int rounds;
    public int interval;
}
