/*
 * Compiled selection for the period fragment: a required string interval paired with a required
 * integer intervalCount. PlanSelections reuses it for both the lock-in and trial periods.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object PeriodSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interval",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
