/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type DowngradeableSubscription,
 * with no extra settings.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class DowngradeableSubscription {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DowngradeableSubscription").build()
  }
}
