/*
 * Selects a page of loans for the customer's IBL credit accounts. __root leads through customer,
 * credit and accounts to loansConnection, whose subfields come from the shared LoansConnection
 * fragment selections. Child lists sit above their parents because object properties initialize in
 * declaration order.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.loansConnectionSelections
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LoansConnection

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object CreditMyLoansAllQuerySelections {
  /**
   * The __typename field lets the fragment's type condition, LoansConnection, be checked against
   * each returned object.
   */
  private val __loansConnection: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("LoansConnection",
          listOf("LoansConnection")).selections(loansConnectionSelections.__root).build()
  )

  /**
   * loansConnection takes two object arguments built from three operation variables: filter gets
   * statuses, and pageOptions gets page and itemsPerPage. For example, variables page 2 and
   * itemsPerPage 20 become pageOptions {page: 2, itemsPerPage: 20} at execution, so all three
   * names must match the operation's variable names exactly.
   */
  private val __accounts: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("loansConnection", LoansConnection.type).arguments(listOf(
          CompiledArgument.Builder("filter",
          mapOf("statuses" to CompiledVariable("statuses"))).build(), CompiledArgument.Builder("pageOptions",
          mapOf("page" to CompiledVariable("page"), "itemsPerPage" to CompiledVariable("itemsPerPage"))).build()
          )).selections(__loansConnection).build()
  )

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
