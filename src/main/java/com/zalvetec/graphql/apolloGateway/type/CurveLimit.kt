/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type CurveLimit.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class CurveLimit {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CurveLimit").build()
  }
}
