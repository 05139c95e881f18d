/*
 * Describes one GraphQL mutation that takes an account ID and returns a nullable Boolean. The
 * Apollo runtime writes accountID into the request variables through serializeVariables and sends
 * the text from document() or the id from id() under the name from name(). It decodes the reply
 * with adapter() into Data, and rootField() gives the selection tree for that same response.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.CurveCardUnblockCVCMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.CurveCardUnblockCVCMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.CurveCardUnblockCVCMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CurveCardUnblockCVCMutation(
  val accountID: String,
) : com.apollographql.apollo3.api.Mutation<CurveCardUnblockCVCMutation.Data> {
  /**
   * obj() wraps the generated Data adapter so it reads the JSON object found under the response's
   * data key.
   */
  override fun adapter(): Adapter<CurveCardUnblockCVCMutation.Data> = CurveCardUnblockCVCMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(CurveCardUnblockCVCMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's accountID as the $accountID variable that the document declares.
    CurveCardUnblockCVCMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val curveCardUnblockCVC: Boolean?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "212c44ce42bff3f618d83f986d875a82df2f33b5cee936cdfb0983683ba564dc"

    val OPERATION_DOCUMENT: String
      get() = "mutation curveCardUnblockCVC(${'$'}accountID: String!) { curveCardUnblockCVC(accountID: ${'$'}accountID) }"

    const val OPERATION_NAME: String = "curveCardUnblockCVC"
  }
}
