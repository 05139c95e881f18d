package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

public class SubscriptionLimitResult {
  public companion object {
    /**
     * The string repeats the class name; rename both together if needed.
     */
    public val type: p0_2 = p0_2.a_2("SubscriptionLimitResult").a()
  }
}
