/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type DowngradeableSubscriptions,
 * with no extra settings.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class DowngradeableSubscriptions {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DowngradeableSubscriptions").build()
  }
}
