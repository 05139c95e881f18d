/*
 * Compiles the selection tree for a query that reads the charges on a customer's credit accounts,
 * limited to two product types by a fixed filter. Data flows customer, credit, accounts, charges,
 * and each charge's amount is filled in by the shared canonicalAmount fragment. Child lists are
 * declared above their parents because the object's properties initialize in order.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCharge
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetCreditFaafsChargesQuerySelections {
  /**
   * __typename is selected so the amount's returned type can be checked against CanonicalAmount
   * before the fields from canonicalAmountSelections.__root apply.
   */
  private val __amount: List<CompiledSelection> = listOf(CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(
        "CanonicalAmount",
        listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
    )

  /**
   * Only id is non-null. Status, both timestamps and amount may each be null, and a null amount
   * has no sub-fields to read.
   */
  private val __charges: List<CompiledSelection> = listOf(CompiledField.Builder(
        "id",
        GraphQLID.type.notNull()).build(),
      CompiledField.Builder(
        "status",
        CreditChargeStatus.type).build(),
      CompiledField.Builder(
        "createdAt",
        DateTime.type).build(),
      CompiledField.Builder(
        "updatedAt",
        DateTime.type).build(),
      CompiledField.Builder(
        "amount",
        CanonicalAmount.type).selections(__amount).build()
    )

  private val __accounts: List<CompiledSelection> = listOf(CompiledField.Builder(
        "charges",
        CreditCharge.type.notNull().list().notNull()).selections(__charges).build()
    )

  /**
   * Unlike accountID, filter is a literal built into the tree: a map whose productTypes list holds
   * the two values shown. Every execution asks for those same types, and changing them means
   * editing this list. accounts may be null, but a present list may not hold null entries.
   */
  private val __credit: List<CompiledSelection> = listOf(CompiledField.Builder(
        "accounts",
        CreditAccount.type.notNull().list()).arguments(listOf(CompiledArgument.Builder(
          "filter",
          mapOf("productTypes" to listOf(
            "FAAFS",
            "FAAFS_CREDIT_BIN",
          ))).build())).selections(__accounts).build()
    )

  /**
   * credit is a nullable CreditCustomer that selects only the filtered accounts.
   */
  private val __customer: List<CompiledSelection> = listOf(CompiledField.Builder(
        "credit",
        CreditCustomer.type).selections(__credit).build()
    )

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
        "customer",
        Customer.type).arguments(listOf(CompiledArgument.Builder(
          "accountID",
          CompiledVariable("accountID")).build())).selections(__customer).build()
    )
}
