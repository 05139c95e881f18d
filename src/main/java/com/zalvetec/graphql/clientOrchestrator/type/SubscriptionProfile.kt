/*
 * Declares the SubscriptionProfile GraphQL object type as an Apollo ObjectType, built once.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

public class SubscriptionProfile {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SubscriptionProfile").build()
  }
}
