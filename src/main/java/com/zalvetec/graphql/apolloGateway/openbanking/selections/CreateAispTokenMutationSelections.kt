package com.zalvetec.graphql.apolloGateway.openbanking.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import ra.CompiledArgument
import ra.CompiledField
import ra.CompiledSelection
import ra.CompiledVariable
import ra.notNull

/**
 * Passes the operation's "input" variable to createToken and reads back nothing beyond its
 * non-null Boolean.
 */
internal object CreateAispTokenMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createToken",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).build()
  )
}
