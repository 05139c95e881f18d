package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import ra.CompiledField
import ra.CompiledSelection
import ra.notNull

/**
 * Design selections: id and imageURL, both required strings.
 */
object productDesignSelections {
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("imageURL", GraphQLString.type.notNull()).build()
      )
}
