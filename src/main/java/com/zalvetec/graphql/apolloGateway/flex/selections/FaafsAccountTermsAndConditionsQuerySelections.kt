/*
 * Selects the terms and conditions documents of a customer's credit accounts whose product type is
 * FAAFS or FAAFS_CREDIT_BIN. __root leads through customer and credit to accounts and then
 * termsAndConditions, whose document fields come from a shared fragment. Child selection lists sit
 * above their parents, so object initialization never meets a list that has not been built yet.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.termsAndConditionsDocumentsSelections
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.TermsAndConditions

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object FaafsAccountTermsAndConditionsQuerySelections {
  private val __termsAndConditions: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("TermsAndConditions",
          listOf("TermsAndConditions")).selections(termsAndConditionsDocumentsSelections.__root).build()
  )

  /**
   * Both filter flags are fixed literals, accepted true and latest true, so the field asks only
   * for entries matching both; the returned list may be null but its items may not.
   */
  private val __accounts: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("termsAndConditions",
          TermsAndConditions.type.notNull().list()).arguments(listOf(
          CompiledArgument.Builder("filter",
          mapOf("accepted" to true, "latest" to true)).build()
          )).selections(__termsAndConditions).build()
  )

  /**
   * The product type filter is a fixed two-item list rather than an operation variable, so callers
   * cannot change it per request.
   */
  private val __credit: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("accounts",
          CreditAccount.type.notNull().list()).arguments(listOf(
          CompiledArgument.Builder("filter",
          mapOf("productTypes" to listOf("FAAFS", "FAAFS_CREDIT_BIN"))).build()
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
