/*
 * Maps the orderPhysicalCardWaitList mutation, which returns a non-null Boolean scalar directly.
 * Its root field therefore has arguments but no nested selections.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object OrderPhysicalCardWaitListMutationSelections {
  /**
   * The request argument takes its value from the operation's request variable when the mutation
   * runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "orderPhysicalCardWaitList",
      GraphQLBoolean.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          "request",
          CompiledVariable("request")
        ).build()
      )
    ).build()
  )
}
