/*
 * Mutable holder of seven public fields, two chars and five ints, without logic.
 */
package com.app.core;

public final class ScanState {
  public char delimiter;
  public int start;
  public int end;
  public char escape;
  public int depth;
  public int line;
  public int column;

  public ScanState() {
  }
}
