package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

public class SubscriptionLimit {
  public companion object {
    /**
     * The string repeats the class name; keep the two in step.
     */
    public val type: p0_2 = p0_2.a_2("SubscriptionLimit").a()
  }
}
