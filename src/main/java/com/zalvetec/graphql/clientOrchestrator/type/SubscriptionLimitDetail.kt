/*
 * Declares the SubscriptionLimitDetail union, whose possible members are SubscriptionLimitUnit and
 * SubscriptionLimitMonetary.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.UnionType

public class SubscriptionLimitDetail {
  public companion object {
    /**
     * Reading each member's companion type here makes those classes initialise first.
     */
    public val type: UnionType =
        UnionType("SubscriptionLimitDetail",
        SubscriptionLimitUnit.type,
        SubscriptionLimitMonetary.type)
  }
}
