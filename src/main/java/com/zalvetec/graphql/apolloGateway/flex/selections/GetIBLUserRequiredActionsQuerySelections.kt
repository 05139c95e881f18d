/*
 * Describes a query that fetches a customer's credit required actions for a given account, as a
 * list of leaf values under customer and credit. Lists are declared innermost first, so each one
 * is initialized before the list that embeds it.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerRequiredActions
import com.zalvetec.graphql.apolloGateway.type.Customer

public object GetIBLUserRequiredActionsQuerySelections {
  /**
   * requiredActions has no sub-selections, so its items are leaf values. The list may be null, but
   * its items may not.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requiredActions",
      type = CreditCustomerRequiredActions.type.notNull().list()
    )
    .build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    )
    .selections(__credit)
    .build()
  )

  /**
   * The customer field is nullable, and so is credit below it, so the list may be missing at any
   * of three levels.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
    ))
    .selections(__customer)
    .build()
  )
}
