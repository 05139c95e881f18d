/*
 * Describes the GraphQL mutation that sends an account ID and reads back one nullable Boolean.
 * Apollo serializes accountID through the variables adapter and sends the document text or the
 * operation id under the name from name(). It decodes the JSON answer through adapter() into Data,
 * and rootField() carries the selection tree under a Mutation-typed root.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.CurveCardUnblockPINMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.CurveCardUnblockPINMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.CurveCardUnblockPINMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CurveCardUnblockPINMutation(
  val accountID: String,
) : com.apollographql.apollo3.api.Mutation<CurveCardUnblockPINMutation.Data> {
  override fun adapter(): Adapter<CurveCardUnblockPINMutation.Data> = CurveCardUnblockPINMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data, typed as Mutation, and holds the generated selections that
   * mirror the document's single field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(CurveCardUnblockPINMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter writes this object's accountID.
    CurveCardUnblockPINMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val curveCardUnblockPIN: Boolean?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "1ee97a82f6d456346ad1b20100d4450b346aef81828ddbad7044252971eabeab"

    val OPERATION_DOCUMENT: String
      get() = "mutation curveCardUnblockPIN(${'$'}accountID: String!) { curveCardUnblockPIN(accountID: ${'$'}accountID) }"

    const val OPERATION_NAME: String = "curveCardUnblockPIN"
  }
}
