/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type DirectCredit.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class DirectCredit {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DirectCredit").build()
  }
}
