/*
 * Wraps the ChallengeResponse mutation, which sends one ChallengeResponseInput as the non-null
 * $request variable and reads back a single Boolean. The runtime builds the request from
 * document(), id() and name(), then calls serializeVariables to write request through the
 * variables adapter. It parses the reply's data object with the adapter from adapter(). Because
 * this is a data class, two operations with equal request values compare equal.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.ChallengeResponseMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.ChallengeResponseMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.ChallengeResponseMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.ChallengeResponseInput
import com.zalvetec.graphql.clientOrchestrator.type.Mutation

@Suppress("UNCHECKED_CAST", "OPT_IN_IS_NOT_ENABLED")
public data class ChallengeResponseMutation(
  public val request: ChallengeResponseInput,
) : com.apollographql.apollo3.api.Mutation<ChallengeResponseMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole operation, not just request, to the variables adapter, along with the
    // scalar adapters it may need for custom types.
    ChallengeResponseMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChallengeResponseMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under the Mutation root type. The runtime uses it when it needs
   * the field layout, for example for normalized caching.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(ChallengeResponseMutationSelections.__root).build()

  public data class Data(
    public val challengeResponse: Boolean,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ChallengeResponse(${'$'}request: ChallengeResponseInput!) { challengeResponse(request: ${'$'}request) }"

    public const val OPERATION_ID: String =
        "9f3495ad34d0dab395f7c5d577eb9f416f83d53364448a969a42095607db92e8"

    public const val OPERATION_NAME: String = "ChallengeResponse"
  }
}
