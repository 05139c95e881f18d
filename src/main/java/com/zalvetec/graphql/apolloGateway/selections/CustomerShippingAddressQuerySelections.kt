/*
 * Describes the shipping-address query: for the customer chosen by accountID, it reads the address
 * lines, house number, city, post code, region, state and country. Lists are declared innermost
 * first so that each is initialized before the list that nests it.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.Address
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CustomerShippingAddressQuerySelections {
  /**
   * postCode is the only required field; every other part of the address may be null, so code that
   * reads this result has to handle partial addresses.
   */
  private val __shippingAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addressLine1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "addressLine2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "houseNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "region",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build()
  )

  /**
   * shippingAddress is nullable, as is customer, so a value can be absent at three levels: the
   * customer, the address, or a single field of it.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shippingAddress",
      type = Address.type
    ).selections(__shippingAddress).build()
  )

  /**
   * The accountID argument is bound by name to the operation variable.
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
