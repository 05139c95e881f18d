package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.BeginDocAndSelfieResponse
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

internal object GetIxsafenTokenMutationSelections {
  /**
   * ixsafenJwt and applicantID are the only fields read back from the mutation.
   */
  private val __beginDocAndSelfie: List<v_2> = listOf(
    p_2.a_2(
      "ixsafenJwt",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "applicantID",
      r_2.b(GraphQLString.type)
    ).c()
  )

  /**
   * beginDocAndSelfie takes a single argument, request, passed as x_2 with the same name.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "beginDocAndSelfie",
      r_2.b(BeginDocAndSelfieResponse.type)
    ).b(listOf(
        n_2.a_2(
          "request",
          x_2("request")
        ).a()
      )).e(__beginDocAndSelfie)
    .c()
  )
}
