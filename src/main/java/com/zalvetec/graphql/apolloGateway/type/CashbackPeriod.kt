/*
 * Exposes a GraphQL object type named CashbackPeriod, built once in the companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CashbackPeriod {
  companion object {
    val type: ObjectType = ObjectType.Builder("CashbackPeriod").build()
  }
}
