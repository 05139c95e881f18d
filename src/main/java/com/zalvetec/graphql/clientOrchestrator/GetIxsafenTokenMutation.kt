package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.GetIxsafenTokenMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.GetIxsafenTokenMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetIxsafenTokenMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.BeginDocAndSelfieInput
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import ra.b_2
import ra.d_2
import ra.m0_2
import ra.p_2
import ra.y
import va.g_2

/**
 * Fetches Ixsafen token
 */
data class GetIxsafenTokenMutation(
  val request: BeginDocAndSelfieInput
) : m0_2<GetIxsafenTokenMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "02113d4b7337c9d16cf7512a9c203679a465fbc74c1c681e5c852f7cf86358e7"

    const val OPERATION_NAME: String = "GetIxsafenToken"

    /**
     * The dollar signs are escaped so Kotlin does not treat request as a string template. The
     * document requires a non-null input, which the non-null request property supplies.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation GetIxsafenToken(\$request: BeginDocAndSelfieInput!) { beginDocAndSelfie(request: \$request) { ixsafenJwt applicantID } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Unlike the variable-free queries, this writes request. Because this is a data class, equality
   * and hashCode also follow request.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: y) {
    GetIxsafenTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = d_2.d(GetIxsafenTokenMutation_ResponseAdapter.Data, false)

  override fun rootField(): p_2 {
    return p_2.a_2("data", Mutation.type)
        .e(GetIxsafenTokenMutationSelections.__root)
        .c()
  }

  /**
   * beginDocAndSelfie, ixsafenJwt and applicantID are all non-null.
   */
  data class Data(
    val beginDocAndSelfie: BeginDocAndSelfie
  ) : m0_2.a_2

  data class BeginDocAndSelfie(
    val ixsafenJwt: String,
    val applicantID: String
  )
}
