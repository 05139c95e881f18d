/*
 * Shapes the updatePIIAddresses mutation, which takes an address variable and returns a non-null
 * Address. The Address is read through __typename and an inline Address fragment built from
 * AddressDetailsSelections. The structure matches UpdateCurveCardBillingAddressMutationSelections
 * and differs only in the root field name.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.fragment.selections.AddressDetailsSelections
import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdatePIICurveCardBillingAddressMutationSelections {
  /**
   * The property is named after the root field updatePIIAddresses, not after the object, and holds
   * that field's children.
   */
  private val __updatePIIAddresses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Address",
      possibleTypes = listOf("Address")
    ).selections(AddressDetailsSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePIIAddresses",
      type = Address.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "address",
        value = CompiledVariable("address")
      ).build()
    )).selections(__updatePIIAddresses
    ).build()
  )
}
