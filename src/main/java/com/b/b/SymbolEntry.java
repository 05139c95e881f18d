/*
 * Mutable record of two public ints and two public chars, with no methods.
 */
package com.b.b;

public final class SymbolEntry {
    public int flow;
    public char symbol;
    public int rounds;
    public char tag;
}
