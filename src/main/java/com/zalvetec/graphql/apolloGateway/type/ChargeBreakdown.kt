/*
 * Exposes a GraphQL object type named ChargeBreakdown, built once in the companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class ChargeBreakdown {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChargeBreakdown").build()
  }
}
