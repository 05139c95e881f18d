/*
 * Selects a file link's two required strings, name and url. insuranceSelections reuses this list
 * for each of its three document links.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object fileLinkSelections {
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("url", GraphQLString.type.notNull()).build()
      )
}
