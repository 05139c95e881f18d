/*
 * Describes the extendAispConnection mutation, whose root field takes the input variable and
 * returns a non-null ExtendAispConnectionResult object. Because the result is an object and not a
 * scalar, __root attaches a nested selection list naming the result fields to read.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.selections

import com.zalvetec.graphql.apolloGateway.type.ExtendAispConnectionResult
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object ExtendAispConnectionMutationSelections {
  /**
   * isExtended is declared non-null. reauthLink is a plain GraphQLString, so it can be null and
   * code reading the result must allow for that.
   */
  private val __extendAispConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isExtended",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reauthLink",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "extendAispConnection",
      type = ExtendAispConnectionResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__extendAispConnection
    ).build()
  )
}
