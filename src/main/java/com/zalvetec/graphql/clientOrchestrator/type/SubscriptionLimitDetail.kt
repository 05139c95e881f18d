package com.zalvetec.graphql.clientOrchestrator.type

import ra.x0_2

public class SubscriptionLimitDetail {
  public companion object {
    /**
     * Reading the Unit and Monetary companions here initialises those classes first, on first
     * access.
     */
    public val type: x0_2 =
        x0_2("SubscriptionLimitDetail",
        SubscriptionLimitUnit.type,
        SubscriptionLimitMonetary.type)
  }
}
