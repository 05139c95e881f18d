/*
 * Selects, for the customer given by the accountID variable, the maximum credit granted on each
 * credit account whose product type is IBL. The chain runs from __root through customer, credit
 * and accounts to maxCreditGranted. Each private list is the child selection set of the field
 * above it, declared before that field so object initialization finds it already built.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object CreditIblMaxCreditGrantedQuerySelections {
  private val __maxCreditGranted: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("CanonicalAmount",
          listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
  )

  private val __accounts: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("maxCreditGranted", CanonicalAmount.type).selections(__maxCreditGranted).build()
  )

  /**
   * Unlike a variable-driven filter, productTypes is fixed to the single literal IBL, so every
   * execution asks for the same account set; the accounts list may be null but its items may not.
   */
  private val __credit: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("accounts",
          CreditAccount.type.notNull().list()).arguments(listOf(
          CompiledArgument.Builder("filter",
          mapOf("productTypes" to listOf("IBL"))).build()
          )).selections(__accounts).build()
  )

  private val __customer: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("credit", CreditCustomer.type).selections(__credit).build()
  )

  public val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("customer", Customer.type).arguments(listOf(
          CompiledArgument.Builder("accountID",
          CompiledVariable("accountID")).build()
          )).selections(__customer).build()
  )
}
