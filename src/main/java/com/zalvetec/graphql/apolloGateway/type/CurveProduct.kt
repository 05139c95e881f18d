/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type CurveProduct.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class CurveProduct {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CurveProduct").build()
  }
}
