/*
 * Lists the compiled selections of a tooltip fragment: non-null description, thumbnail and title
 * strings, plus a non-null list of non-null links, each with a name and a url string.
 */
package com.zalvetec.graphql.apolloGateway.subscription.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Link
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object tooltipSelections {
  /**
   * Declared first so it is already built when __root attaches it to the links field during object
   * initialization.
   */
  private val __links: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields are listed in alphabetical order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "links",
      type = Link.type.notNull().list().notNull()
    )
    .selections(__links)
    .build(),
    CompiledField.Builder(
      name = "thumbnail",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
