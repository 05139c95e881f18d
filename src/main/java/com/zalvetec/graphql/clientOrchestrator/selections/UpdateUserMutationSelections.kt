/*
 * Shapes an updateUser mutation that takes email and mobileNumber variables and returns a non-null
 * User, from which email and mobileNumber are read. Unlike UpdatePhoneNumberMutationSelections,
 * which sends and reads only mobileNumber, this shape also sends and selects email. The phone
 * number is resolved through __typename and the PhoneNumber fragment.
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

public object UpdateUserMutationSelections {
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
   * Both fields lack notNull(), so either may come back null. email is a plain string, while
   * mobileNumber, when present, is expanded by __mobileNumber.
   */
  private val __updateUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mobileNumber",
      type = PhoneNumber.type
    ).selections(__mobileNumber
    ).build()
  )

  /**
   * Each argument reads the variable of the same name, for example the email argument takes the
   * email variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUser",
      type = User.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build(),
      CompiledArgument.Builder(
        name = "mobileNumber",
        value = CompiledVariable("mobileNumber")
      ).build()
    )).selections(__updateUser
    ).build()
  )
}
