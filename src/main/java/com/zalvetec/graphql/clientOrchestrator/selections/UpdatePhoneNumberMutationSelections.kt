/*
 * Shapes an updateUser mutation that passes only a mobileNumber variable and reads back the user's
 * mobile number. The selections nest three deep: __root picks updateUser, __updateUser picks
 * mobileNumber, and __mobileNumber picks __typename plus the PhoneNumber fragment from
 * PhoneNumberSelections. Each level is declared above the one that uses it, because object
 * properties initialise in order.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.fragment.selections.PhoneNumberSelections
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumber
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdatePhoneNumberMutationSelections {
  private val __mobileNumber: List<CompiledSelection> = listOf(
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

  /**
   * mobileNumber has no notNull(), so a user without a number yields null and its nested
   * selections are skipped.
   */
  private val __updateUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobileNumber",
      type = PhoneNumber.type
    ).selections(__mobileNumber
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUser",
      type = User.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "mobileNumber",
        value = CompiledVariable("mobileNumber")
      ).build()
    )).selections(__updateUser
    ).build()
  )
}
