/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type DowngradeDetails.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class DowngradeDetails {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DowngradeDetails").build()
  }
}
