package com.zalvetec.graphql.apolloGateway.smartRules.selections

import apollo.CompiledArgument
import apollo.CompiledField
import apollo.CompiledSelection
import apollo.CompiledVariable
import apollo.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean

object IsSmartRulesEnabledQuerySelections {
  /**
   * Returns a non-null Boolean. The data argument reads the variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSmartRulesEnabled",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("data",
        CompiledVariable("data")
      ).build()
    )).build()
  )
}
