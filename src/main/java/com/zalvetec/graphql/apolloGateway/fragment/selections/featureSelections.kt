/*
 * Defines the selection tree spread into each item of the features list in productOfferSelections:
 * seven string fields plus a links list whose items select name and url. Every field except
 * details and links carries notNull(), so only those two may come back null, and links items
 * themselves may not be null.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Link
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object featureSelections {
  /**
   * __links is declared before __root because __root reads it while the object initializes top to
   * bottom; both link fields are non-null strings.
   */
  private val __links: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "url",
      GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * details is the only string field here given GraphQLString.type without the notNull() wrapper, as
   * modelUrl and termsAndConditions are elsewhere.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "summary",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "thumbnailUrl",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "imageUrl",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "description",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "details",
      GraphQLString.type
    ).build(),
    // nullable list of non-null links
    CompiledField.Builder(
      "links",
      Link.type.notNull().list()
    ).selections(__links).build(),
  )
}
