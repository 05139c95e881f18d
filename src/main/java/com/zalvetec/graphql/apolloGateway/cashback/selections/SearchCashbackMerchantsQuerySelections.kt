/*
 * Describes the selections for a query that searches the merchants offering cashback to a customer
 * and pages through the results. The customer field takes accountID, and
 * cashback.availableMerchants takes one input object assembled from three operation variables. The
 * response yields the merchant list, with each merchant resolved through the shared merchant
 * fragment, and a nextToken. Lists are declared innermost first because object properties
 * initialize in order.
 */
package com.zalvetec.graphql.apolloGateway.cashback.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.cashback.fragment.selections.cashbackMerchantSelections
import com.zalvetec.graphql.apolloGateway.type.AvailableMerchantResponse
import com.zalvetec.graphql.apolloGateway.type.Cashback
import com.zalvetec.graphql.apolloGateway.type.CashbackMerchant
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

// Compiled selection set of the cashback merchant search query.
object SearchCashbackMerchantsQuerySelections {
  private val __merchants: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          "CashbackMerchant",
          listOf("CashbackMerchant")
      )
      .selections(cashbackMerchantSelections.__root).build()
  )

  /**
   * nextToken is the only nullable field in this list, so a response without it parses as null
   * instead of failing.
   */
  private val __availableMerchants: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "merchants",
          type = CashbackMerchant.type.notNull().list().notNull()
      )
      .selections(__merchants).build(),
      CompiledField.Builder(
          name = "nextToken",
          type = GraphQLString.type
      ).build()
  )

  /**
   * The input object's keys are the schema's field names, while the values name operation
   * variables. So nameQuery is filled from the variable query, not from a variable named
   * nameQuery.
   */
  private val __cashback: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "availableMerchants",
          type = AvailableMerchantResponse.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any?>(
            "categories" to CompiledVariable("categories"),
            "nameQuery" to CompiledVariable("query"),
            "token" to CompiledVariable("token")
          )
        ).build())
      )
      .selections(__availableMerchants).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "cashback",
          type = Cashback.type.notNull()
      )
      .selections(__cashback).build()
  )

  /**
   * The nullable customer field absorbs nulls that propagate up from the non-null fields beneath
   * it.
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
