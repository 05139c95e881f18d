/*
 * Gives the response shape of the updateCurveCardBillingAddress mutation, which takes an address
 * variable and returns a non-null Address. That Address is read through __typename plus an inline
 * Address fragment whose fields come from AddressDetailsSelections. __root is declared last so the
 * child list it references is already initialised.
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

public object UpdateCurveCardBillingAddressMutationSelections {
  /**
   * __typename is selected beside the fragment because the fragment's fields apply only when the
   * returned type name is in possibleTypes, which lists only Address.
   */
  private val __updateCurveCardBillingAddress: List<CompiledSelection> = listOf(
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
      name = "updateCurveCardBillingAddress",
      type = Address.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "address",
        value = CompiledVariable("address")
      ).build()
    )).selections(__updateCurveCardBillingAddress
    ).build()
  )
}
