/*
 * Holds the selection for the challengeResponse mutation: a single non-null Boolean scalar field
 * with no sub-selection. Its request argument is bound to the operation variable of the same name
 * when the mutation runs.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean

object ChallengeResponseMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "challengeResponse",
      type = GraphQLBoolean.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "request",
          value = CompiledVariable("request")
        ).build()
      )
    ).build()
  )
}
