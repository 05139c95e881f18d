package com.zalvetec.graphql.apolloGateway.openbanking.selections

import com.zalvetec.graphql.apolloGateway.type.ExtendAispConnectionResult
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.CompiledArgument
import ra.CompiledField
import ra.CompiledSelection
import ra.CompiledVariable
import ra.notNull

internal object ExtendAispConnectionMutationSelections {
  /**
   * isExtended is always present, but reauthLink is nullable, so callers must cope with a result
   * that has no link.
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

  /**
   * The result is an object type, so unlike the Boolean mutations it needs the nested selection
   * above.
   */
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
