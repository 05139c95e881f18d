/*
 * Compiled field list for the design fragment, stating which fields a response must carry and
 * their scalar types.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object DesignSelections {
  /**
   * Five fields are notNull. Only modelURL may be null, so a design can lack a model link while
   * its id, name, image and thumbnail URLs and default flag must be present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbnailURL",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "modelURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "default",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
