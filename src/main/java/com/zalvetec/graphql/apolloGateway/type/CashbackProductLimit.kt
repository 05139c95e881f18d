/*
 * Exposes a GraphQL object type named CashbackProductLimit, built once in the companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CashbackProductLimit {
  companion object {
    val type: ObjectType = ObjectType.Builder("CashbackProductLimit").build()
  }
}
