/*
 * Describes the query's shape as a tree of compiled selections. The root field getSpendingLimits
 * takes a "request" argument bound to the query variable and selects an optional spendLimits list.
 * Each list entry selects spendingCategory, limit and spending, and limit and spending each select
 * __typename plus the MonetaryAmount fragment. Kotlin initializes an object's properties in
 * declaration order, so each inner list is declared before the list that uses it.
 */
package com.zalvetec.graphql.apolloGateway.curveCard.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.monetaryAmountSelections
import com.zalvetec.graphql.apolloGateway.type.GetSpendingLimitsResponse
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.MonetaryAmount
import com.zalvetec.graphql.apolloGateway.type.SpendingCategory
import com.zalvetec.graphql.apolloGateway.type.SpendingLimit

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetSpendingLimitsQuerySelections {
  /**
   * __typename is non-null and is followed by the MonetaryAmount fragment, which applies when the
   * typename is one of the three listed types. The fragment's fields come from
   * monetaryAmountSelections.__root.
   */
  private val __limit: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "MonetaryAmount",
        possibleTypes = listOf(
            "CryptoMonetaryAmount",
            "FiatMonetaryAmount",
            "PointAmount"
          )
      )
      .selections(
        selections = monetaryAmountSelections.__root
      ).build()
  )

  /**
   * Has the same content as __limit but is kept as its own list for the spending field.
   */
  private val __spending: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "MonetaryAmount",
        possibleTypes = listOf(
            "CryptoMonetaryAmount",
            "FiatMonetaryAmount",
            "PointAmount"
          )
      )
      .selections(
        selections = monetaryAmountSelections.__root
      ).build()
  )

  /**
   * spendingCategory has no notNull, while limit and spending do; this matches the adapter, where
   * only limit and spending go through !!.
   */
  private val __spendLimits: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "spendingCategory",
        type = SpendingCategory.type
      ).build(),
      CompiledField.Builder(
        name = "limit",
        type = MonetaryAmount.type.notNull()
      )
      .selections(__limit).build(),
      CompiledField.Builder(
        name = "spending",
        type = MonetaryAmount.type.notNull()
      )
      .selections(__spending).build()
  )

  /**
   * spendLimits has no notNull, which matches the nullable list in the response adapter.
   */
  private val __getSpendingLimits: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "spendLimits",
        type = SpendingLimit.type.list()
      )
      .selections(__spendLimits).build()
  )

  /**
   * This is the only public list. The "request" argument takes its value from the variable of the
   * same name, which the variables adapter writes.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "getSpendingLimits",
        type = GetSpendingLimitsResponse.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "request",
          value = CompiledVariable("request")
        ).build())
      )
      .selections(__getSpendingLimits).build()
  )
}
