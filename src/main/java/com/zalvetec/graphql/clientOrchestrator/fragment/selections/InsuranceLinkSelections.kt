/*
 * Compiled selection for the insurance link fragment: two required string fields, name and url,
 * both flat scalars with no sub-selections.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object InsuranceLinkSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
