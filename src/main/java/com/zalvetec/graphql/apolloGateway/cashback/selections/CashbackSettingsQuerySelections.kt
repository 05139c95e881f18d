/*
 * Describes, as Apollo compiled selections, the shape of a query that reads a customer's cashback
 * terms and settings. The lists nest from the root down: the root selects customer with an
 * accountID variable, customer selects cashback, cashback selects three scalars plus settings, and
 * settings hands off to the shared settings fragment selections. Each private list must be
 * declared before the list that embeds it, because an object's properties initialize in textual
 * order.
 */
package com.zalvetec.graphql.apolloGateway.cashback.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.cashback.fragment.selections.settingsSelections
import com.zalvetec.graphql.apolloGateway.type.Cashback
import com.zalvetec.graphql.apolloGateway.type.CashbackSettings
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

// Compiled selection set of the cashback settings query.
object CashbackSettingsQuerySelections {
  /**
   * __typename is selected beside the fragment so the parser can check the returned type against
   * the fragment's possible types, which here are only CashbackSettings.
   */
  private val __settings: List<CompiledSelection> = listOf(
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
          name = "termsURL",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "minimumUpgradeTier",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "durationDays",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "settings",
          type = CashbackSettings.type.notNull()
      )
      .selections(__settings).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "cashback",
          type = Cashback.type.notNull()
      )
      .selections(__cashback).build()
  )

  /**
   * customer is the only nullable field in this chain, so a null in any non-null field below it
   * nulls customer rather than the whole response data.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "customer",
          type = Customer.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "accountID",
          value = CompiledVariable("accountID")
        ).build())
      )
      .selections(__customer).build()
  )
}
