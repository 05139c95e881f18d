/*
 * Wraps the ConfirmIxsafenDocumentsUploaded mutation. It sends one ConfirmDocumentsUploadedInput
 * as the non-null $request variable and reads back a single Boolean result. The runtime builds the
 * request from document(), id() and name(), then writes the variables through serializeVariables.
 * It decodes the reply's data object with the adapter from adapter(), and rootField describes the
 * same selection under the Mutation type. Because this is a data class, equality and hashing
 * depend only on request.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.ConfirmIxsafenDocumentsUploadedMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.ConfirmIxsafenDocumentsUploadedMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.ConfirmIxsafenDocumentsUploadedMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.ConfirmDocumentsUploadedInput
import com.zalvetec.graphql.clientOrchestrator.type.Mutation

@Suppress("UNCHECKED_CAST", "OPT_IN_IS_NOT_ENABLED")
public data class ConfirmIxsafenDocumentsUploadedMutation(
  public val request: ConfirmDocumentsUploadedInput,
) : com.apollographql.apollo3.api.Mutation<ConfirmIxsafenDocumentsUploadedMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole operation to the variables adapter, which writes request into the variables
    // JSON with the given scalar adapters.
    ConfirmIxsafenDocumentsUploadedMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      ConfirmIxsafenDocumentsUploadedMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection set at Mutation.type under the "data" key, which matches the object that
   * adapter() reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(ConfirmIxsafenDocumentsUploadedMutationSelections.__root).build()

  /**
   * Holds the mutation's only result, a non-null Boolean.
   */
  public data class Data(
    public val confirmDocumentsUploaded: Boolean,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public companion object {
    /**
     * The operation name ConfirmIxsafenDocumentsUploaded differs from the field it calls,
     * confirmDocumentsUploaded; the ${'$'} escape emits a literal $request.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ConfirmIxsafenDocumentsUploaded(${'$'}request: ConfirmDocumentsUploadedInput!) { confirmDocumentsUploaded(request: ${'$'}request) }"

    /**
     * A fixed string returned by id(). It is declared const so it can be read without an instance.
     */
    public const val OPERATION_ID: String =
        "2acd6af3780fe02c990dd56d9fce9c4401e0b4b9ae13291bca09b807563d6337"

    /**
     * Returned by name() and spelled exactly as in the mutation header of OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "ConfirmIxsafenDocumentsUploaded"
  }
}
