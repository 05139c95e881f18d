package com.zalvetec.graphql.apolloGateway.subscription.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.CompiledField
import ra.CompiledFragment
import ra.CompiledSelection
import ra.notNull

object uriSelections {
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
   * __typename picks the inline fragment. Url and Deeplink each select their own value field,
   * which fill OnUrl and OnDeeplink.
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
