/*
 * Mutable box with one public int field, hash, and no behaviour.
 */
package com.app.core;

public final class HashValue {
  public int hash;

  public HashValue() {
  }
}
