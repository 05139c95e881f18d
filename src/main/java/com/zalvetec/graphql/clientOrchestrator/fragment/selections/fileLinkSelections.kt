package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import ra.CompiledField
import ra.CompiledSelection
import ra.notNull

/**
 * A named file link; name and url are both required strings.
 */
object fileLinkSelections {
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("url", GraphQLString.type.notNull()).build()
      )
}
