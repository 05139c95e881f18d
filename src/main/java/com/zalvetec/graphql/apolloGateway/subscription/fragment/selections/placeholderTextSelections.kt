/*
 * Describes, as compiled selections, the fields a placeholder-text fragment requests: a non-null
 * text string and a non-null list of non-null placeholders, each with a name and a uri. The uri
 * selection asks for __typename and spreads the URI fragment's own selections, which apply when
 * the type is Deeplink or Url.
 */
package com.zalvetec.graphql.apolloGateway.subscription.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.URI
import com.zalvetec.graphql.apolloGateway.type.UriLink
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object placeholderTextSelections {
  /**
   * Declared before __placeholders and __root because both read it, and the object's properties
   * initialize from top to bottom.
   */
  private val __uri: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder("URI", listOf("Deeplink", "Url"))
      .selections(uriSelections.__root)
      .build()
  )

  private val __placeholders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uri",
      type = URI.type.notNull()
    )
    .selections(__uri)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "placeholders",
      type = UriLink.type.notNull().list().notNull()
    )
    .selections(__placeholders)
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
