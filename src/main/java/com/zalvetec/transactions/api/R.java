package com.zalvetec.transactions.api;

public final class R {
  private R() {
  }
}
