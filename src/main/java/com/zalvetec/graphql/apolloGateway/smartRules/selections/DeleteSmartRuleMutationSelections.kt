package com.zalvetec.graphql.apolloGateway.smartRules.selections

import apollo.CompiledArgument
import apollo.CompiledField
import apollo.CompiledSelection
import apollo.CompiledVariable
import apollo.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean

object DeleteSmartRuleMutationSelections {
  /**
   * The argument is named data but reads the operation variable input, so renaming either side
   * breaks the binding.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteSmartRule",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("data",
        CompiledVariable("input")
      ).build()
    )).build()
  )
}
