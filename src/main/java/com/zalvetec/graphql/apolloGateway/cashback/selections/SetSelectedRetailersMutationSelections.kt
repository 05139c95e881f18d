/*
 * Describes the selections for a mutation that sets the selected merchants and returns the updated
 * cashback settings. The root field cashback selects setSelectedMerchants with an input variable.
 * The result reuses the same shared settings fragment selections as the settings query, so both
 * operations parse settings into the same shape.
 */
package com.zalvetec.graphql.apolloGateway.cashback.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.cashback.fragment.selections.settingsSelections
import com.zalvetec.graphql.apolloGateway.type.CashbackMutations
import com.zalvetec.graphql.apolloGateway.type.CashbackSettings
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

// Compiled selection set of the mutation that sets the selected merchants.
object SetSelectedRetailersMutationSelections {
  private val __setSelectedMerchants: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          "CashbackSettings",
          listOf("CashbackSettings")
      )
      .selections(settingsSelections.__root).build()
  )

  private val __cashback: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "setSelectedMerchants",
          type = CashbackSettings.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build())
      )
      .selections(__setSelectedMerchants).build()
  )

  /**
   * Unlike the queries, this root field takes no accountID and is non-null. A null anywhere below
   * it therefore nulls the entire mutation data.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "cashback",
          type = CashbackMutations.type.notNull()
      )
      .selections(__cashback).build()
  )
}
