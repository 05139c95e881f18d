/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type DirectCreditAmount.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class DirectCreditAmount {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DirectCreditAmount").build()
  }
}
