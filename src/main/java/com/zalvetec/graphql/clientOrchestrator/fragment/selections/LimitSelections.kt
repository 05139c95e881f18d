/*
 * Compiled field list for the limit fragment. It selects the same eight names that
 * SubscriptionLimitImpl_ResponseAdapter reads into SubscriptionLimit.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLFloat
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object LimitSelections {
  /**
   * All eight fields are notNull, which matches the adapter's !! on each one. charge is a GraphQL
   * Float read as a Double, and the rest are Int or String. The order here differs from
   * RESPONSE_NAMES, which does no harm because selectName matches by name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "limit",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "exponent",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "charge",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fee",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "period",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
