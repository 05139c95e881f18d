package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

public class SubscriptionProfile {
  public companion object {
    /**
     * The name passed matches the class name; keep the two in step.
     */
    public val type: p0_2 = p0_2.a_2("SubscriptionProfile").a()
  }
}
