/*
 * Holds one flat list of compiled selections for a subscription-limit fragment; every entry is a
 * scalar with no nested selections and no type condition.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLFloat
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object subscriptionLimitSelections {
  /**
   * notNull wraps every type in this list, so all eight fields are declared required, unlike the
   * nullable fields of the card fragment's selections; charge is the only float, while currency,
   * id and type are strings and the rest are integers.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("charge", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("currency", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("exponent", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("fee", GraphQLInt.type.notNull()).build(), CompiledField.Builder("id",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("limit",
      GraphQLInt.type.notNull()).build(), CompiledField.Builder("period",
      GraphQLInt.type.notNull()).build(), CompiledField.Builder("type",
      GraphQLString.type.notNull()).build())
}
