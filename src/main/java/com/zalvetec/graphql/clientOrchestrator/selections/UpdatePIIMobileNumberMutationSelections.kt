/*
 * Shapes updatePIIMobileNumber, which takes a mobileNumber variable and returns a non-null
 * PhoneNumber. The response is read through __typename and an inline PhoneNumber fragment whose
 * fields come from PhoneNumberSelections.__root. The child list is declared above __root so it is
 * initialised before __root uses it.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.fragment.selections.PhoneNumberSelections
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumber
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdatePIIMobileNumberMutationSelections {
  /**
   * The fragment's fields are taken only when __typename is among possibleTypes, which lists only
   * PhoneNumber.
   */
  private val __updatePIIMobileNumber: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PhoneNumber",
      possibleTypes = listOf("PhoneNumber")
    ).selections(PhoneNumberSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePIIMobileNumber",
      type = PhoneNumber.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "mobileNumber",
        value = CompiledVariable("mobileNumber")
      ).build()
    )).selections(__updatePIIMobileNumber
    ).build()
  )
}
