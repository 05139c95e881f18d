/*
 * Exposes a GraphQL object type named CashbackProgram, built once in the companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CashbackProgram {
  companion object {
    val type: ObjectType = ObjectType.Builder("CashbackProgram").build()
  }
}
