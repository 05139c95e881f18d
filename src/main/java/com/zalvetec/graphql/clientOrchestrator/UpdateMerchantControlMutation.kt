/*
 * Describes the UpdateMerchantControl mutation. The single input object goes out as
 * $updateMerchantControlInput, and the operation text passes it to the server field's request
 * argument. The reply is read through adapter() into Data, which selects only the id of the
 * updated object, and that field may come back null.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateMerchantControlMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateMerchantControlMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.UpdateMerchantControlMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.UpdateMerchantControlInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonWriter

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "EnumEntryName",
  "SpellCheckingInspection",
  "USELESS_CAST",
  "IncorrectFormatting",
)

public data class UpdateMerchantControlMutation(
  public val updateMerchantControlInput: UpdateMerchantControlInput,
) : com.apollographql.apollo3.api.Mutation<UpdateMerchantControlMutation.Data> {
  /**
   * Rebuilt on every call, the tree starts at a "data" field of the Mutation type and takes its
   * children from UpdateMerchantControlMutationSelections.__root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(UpdateMerchantControlMutationSelections.__root).build()

  /**
   * obj() makes the Data adapter read and write Data as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = UpdateMerchantControlMutation_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // The variables adapter receives this whole mutation and writes updateMerchantControlInput
    // under the variable name the operation text declares.
    UpdateMerchantControlMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * updateMerchantControl is nullable, unlike the other mutations' fields, so a Data can exist
   * with no updated object and callers must check for null before reading id.
   */
  public data class Data(
    public val updateMerchantControl: UpdateMerchantControl?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public data class UpdateMerchantControl(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "ac02884fb7dc8497bc4d728f8d7c9fa97ea6ebf5780c6b237ccb74c1102b1b78"

    public const val OPERATION_NAME: String = "UpdateMerchantControl"

    /**
     * The variable name and the field argument differ: $updateMerchantControlInput is bound to
     * request, so renaming either side means changing this text and the variables adapter
     * together.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateMerchantControl(\$updateMerchantControlInput: UpdateMerchantControlInput!) { updateMerchantControl(request: \$updateMerchantControlInput) { id } }"
  }
}
