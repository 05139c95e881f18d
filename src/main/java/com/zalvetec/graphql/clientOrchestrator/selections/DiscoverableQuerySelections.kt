/*
 * Selects the single argument-free discoverable field as a non-null Boolean, with no nested
 * selection and no variable to bind.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean

object DiscoverableQuerySelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "discoverable",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
