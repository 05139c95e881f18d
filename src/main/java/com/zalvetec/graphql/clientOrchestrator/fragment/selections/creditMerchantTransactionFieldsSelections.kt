/*
 * Compiled selection for the credit merchant transaction fragment. It selects an identifier, a
 * title, an integer category and a transaction amount split into value, exponent and currency
 * code, all required.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLID
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object creditMerchantTransactionFieldsSelections {
  /**
   * The schema field is named ID but is aliased to id, so the response JSON carries it under the
   * key id. Any adapter reading this fragment must look for id, not ID.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ID",
      type = GraphQLID.type.notNull()
    ).alias("id").build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionAmountValue",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionExponent",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionAmountCurrencyISO",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
