/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type EmptyState.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class EmptyState {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("EmptyState").build()
  }
}
