/*
 * Selects the user's first and last name together with every address the user has. Each address
 * carries its kind and its postal fields. The address list is declared before __user, which
 * references it, because the object's properties initialize in declaration order.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetFundingCardUserDetailsQuerySelections {
  /**
   * kind is the only required field in this list, and it is typed as AddressKind. The other seven
   * fields are nullable Strings, so any of them may be missing on a given address.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "kind",
      AddressKind.type.notNull()
    ).build(),
    CompiledField.Builder(
      "houseNumber",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "addressLine1",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "addressLine2",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "postcode",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "city",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "countryCode",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "state",
      GraphQLString.type
    ).build()
  )

  /**
   * The address type [Address!] lets the list itself be null, but no element inside it may be
   * null. An empty list also fits this type.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "firstName",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "lastName",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "address",
      Address.type.notNull().list()
    ).selections(__address)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "user",
      User.type
    ).selections(__user)
    .build()
  )
}
