package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

public class Subscription {
  public companion object {
    /**
     * The string here matches the class name; keep both identical.
     */
    public val type: p0_2 = p0_2.a_2("Subscription").a()
  }
}
