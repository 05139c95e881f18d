/*
 * Exposes a GraphQL object type named CashbackSettings, built once in the companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CashbackSettings {
  companion object {
    val type: ObjectType = ObjectType.Builder("CashbackSettings").build()
  }
}
