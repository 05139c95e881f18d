package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.BeginDocAndSelfieResponse
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object GetIxsafenTokenMutationSelections {
  /**
   * ixsafenJwt and applicantID are the only fields read back from the mutation.
   */
  private val __beginDocAndSelfie: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "ixsafenJwt",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "applicantID",
      GraphQLString.type.notNull()
    ).build()
  )

  /**
   * beginDocAndSelfie takes a single argument, request, passed as a CompiledVariable with the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "beginDocAndSelfie",
      BeginDocAndSelfieResponse.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          "request",
          CompiledVariable("request")
        ).build()
      )).selections(__beginDocAndSelfie)
    .build()
  )
}
