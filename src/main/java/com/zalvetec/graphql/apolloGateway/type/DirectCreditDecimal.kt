/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type DirectCreditDecimal.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class DirectCreditDecimal {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DirectCreditDecimal").build()
  }
}
