/*
 * Selects the user's mobile number: an Int prefix, a String number and a verified flag. The path
 * runs from user to mobileNumber, and each list is declared above the list that wraps it, because
 * the object's properties initialize in declaration order.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumber
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object GetMobileNumberQuerySelections {
  /**
   * prefix is typed as an Int and number as a String, so the two are returned as separate values.
   * All three fields are non-null.
   */
  private val __mobileNumber: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "prefix",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "number",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "verified",
      GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * mobileNumber is nullable, so a user with no number comes back as null at this level.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "mobileNumber",
      PhoneNumber.type
    ).selections(__mobileNumber)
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
