/*
 * Mutable holder of three public ints: flow, keys and rounds.
 */
package com.b.b;

public final class KeyParams {
    public int flow;
    public int keys;
    public int rounds;
}
