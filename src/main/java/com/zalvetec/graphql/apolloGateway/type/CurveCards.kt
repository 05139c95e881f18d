/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type CurveCards.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class CurveCards {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CurveCards").build()
  }
}
