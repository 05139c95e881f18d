package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

public class SubscriptionLimitMonetary {
  public companion object {
    /**
     * The name string equals the class name; keep both identical.
     */
    public val type: p0_2 =
        p0_2.a_2("SubscriptionLimitMonetary").a()
  }
}
