/*
 * Describes the fields a credit account status query selects under customer(accountID): the credit
 * part's required actions and its accounts with status and product, plus the credit profile's
 * products with name, type and state. Each private list is the selection set of one field,
 * attached to its parent through selections() and reachable from the public __root. Properties
 * initialize in declaration order, which is why each child list is declared before the parent that
 * embeds it.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditAccountStatus
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerRequiredActions
import com.zalvetec.graphql.apolloGateway.type.CreditProduct
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfile
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.CreditProfile
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

internal object CreditAccountStatusQuerySelections {
  /**
   * Product of an account: type and name are nullable here, whereas the same names under
   * creditProfile.products are non-null, so null has to be handled only on this path.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = CreditProductType.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = CreditAccountStatus.type
    ).build(),
    CompiledField.Builder(
      name = "product",
      type = CreditProduct.type
    ).selections(__product).build()
  )

  /**
   * requiredActions is a [CreditCustomerRequiredActions!] leaf with no sub-selection; accounts is
   * [CreditAccount!], a nullable list of non-null items, and unlike the other queries in this
   * package it carries no filter argument.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requiredActions",
      type = CreditCustomerRequiredActions.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "accounts",
      type = CreditAccount.type.notNull().list()
    ).selections(__accounts).build()
  )

  /**
   * All three product-profile fields are non-null, so a missing value on any of them fails the
   * whole item rather than yielding null.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = CreditProductType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productState",
      type = CreditProductProfileState.type.notNull()
    ).build()
  )

  private val __creditProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = CreditProductProfile.type.notNull().list()
    ).selections(__products).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    ).selections(__credit).build(),
    CompiledField.Builder(
      name = "creditProfile",
      type = CreditProfile.type
    ).selections(__creditProfile).build()
  )

  /**
   * The accountID argument reads its value from a variable spelled accountId, so the operation's
   * variables must use that exact key; the other queries here bind a variable named accountID.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountId")
      ).build()
    )).selections(__customer).build()
  )
}
