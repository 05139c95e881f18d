/*
 * Selects a step's title and message, both required strings; the offer-by-ID query nests this
 * under its steps list through a StepType fragment.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object stepTypeSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("message", GraphQLString.type.notNull()).build()
  )
}
