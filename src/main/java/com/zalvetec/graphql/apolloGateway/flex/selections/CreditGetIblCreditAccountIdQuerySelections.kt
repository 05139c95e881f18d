/*
 * Describes a query that selects the ids of a customer's credit accounts restricted to one product
 * type, IBL, following customer(accountID) to credit to accounts to id. Each private list is one
 * field's selection set, attached to its parent through selections() and declared above it, since
 * object properties initialize in declaration order.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLID

internal object CreditGetIblCreditAccountIdQuerySelections {
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * accounts is [CreditAccount!]: the list may be null, its items may not, and the filter is a
   * fixed literal whose productTypes holds only IBL, so no variable can change which product types
   * are requested.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accounts",
      type = CreditAccount.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, List<String>>("productTypes" to listOf("IBL"))
      ).build()
    )).selections(__accounts).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    ).selections(__credit).build()
  )

  /**
   * The root selection binds the accountID argument to the operation variable accountID, the only
   * variable this query needs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountID")
      ).build()
    )).selections(__customer).build()
  )
}
