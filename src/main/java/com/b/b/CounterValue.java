/*
 * Mutable holder for one public int counter, with no methods.
 */
package com.b.b;

public final class CounterValue {
    public int counter;
}
