/*
 * Flat selection of a digital card's five scalar fields with no nesting. curveCardSelections
 * reaches it through a DigitalCurveCard fragment.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLID
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object digitalCardSelections {
  /**
   * id uses the ID scalar rather than String. deletedAt and panUniqueReference are the only
   * nullable fields, while wallet and mdesToken are required.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("deletedAt", GraphQLString.type).build(),
          CompiledField.Builder("panUniqueReference", GraphQLString.type).build(),
          CompiledField.Builder("wallet", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("mdesToken", GraphQLString.type.notNull()).build()
      )
}
