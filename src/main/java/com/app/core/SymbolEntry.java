/*
 * Mutable pair of a public char and an int index, without logic.
 */
package com.app.core;

public final class SymbolEntry {
  public char symbol;
  public int index;

  public SymbolEntry() {
  }
}
