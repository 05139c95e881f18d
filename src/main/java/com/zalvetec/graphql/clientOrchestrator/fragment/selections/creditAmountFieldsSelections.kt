/*
 * Compiled selection for the credit amount fragment: the same three required fields as
 * PriceSelections (minorUnits, currency and exponent), listed in a different order.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object creditAmountFieldsSelections {
  /**
   * Each field is notNull, so a response that lacks any of them breaks this fragment's non-null
   * contract.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minorUnits",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "exponent",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
