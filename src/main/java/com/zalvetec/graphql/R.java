package com.zalvetec.graphql;

public final class R {
  private R() {}
}
