/*
 * Declares the SubscriptionLimitUnit GraphQL object type, one member of the
 * SubscriptionLimitDetail union.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

public class SubscriptionLimitUnit {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SubscriptionLimitUnit").build()
  }
}
