/*
 * Gives the compiled selections of the URI fragment: the __typename field plus two inline
 * fragments, one per concrete type, each selecting a non-null value string. The adapter's
 * possibleTypes tests for Url and Deeplink match these conditions.
 */
package com.zalvetec.graphql.apolloGateway.subscription.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object uriSelections {
  /**
   * Identical in content to __onDeeplink; each inline fragment gets its own list.
   */
  private val __onUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onDeeplink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Declared last so both branch lists already exist when this list is built.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder("Url", listOf("Url"))
      .selections(__onUrl)
      .build(),
    CompiledFragment.Builder("Deeplink", listOf("Deeplink"))
      .selections(__onDeeplink)
      .build()
  )
}
