/*
 * Holds a shared ObjectType descriptor naming the GraphQL object type DeliveryPrice.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

public class DeliveryPrice {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DeliveryPrice").build()
  }
}
