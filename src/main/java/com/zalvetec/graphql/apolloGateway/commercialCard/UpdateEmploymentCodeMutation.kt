/*
 * Describes a GraphQL mutation that takes an account ID and an UpdateEmploymentCodeRequest and
 * returns the resulting employment status. The Apollo runtime reads the operation text, name and
 * id from the companion constants. It writes both constructor properties as variables through the
 * variables adapter. It then decodes the reply into Data and its nested UpdateEmploymentCode
 * object with the response adapter and the selections in rootField.
 */
package com.zalvetec.graphql.apolloGateway.commercialCard

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.commercialCard.adapter.UpdateEmploymentCodeMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.commercialCard.adapter.UpdateEmploymentCodeMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.commercialCard.selections.UpdateEmploymentCodeMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.UpdateEmploymentCodeRequest

data class UpdateEmploymentCodeMutation(
  val accountID: String,
  val request: UpdateEmploymentCodeRequest,
) : com.apollographql.apollo3.api.Mutation<UpdateEmploymentCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = UpdateEmploymentCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data",
        type = Mutation.type,
        )
      .selections(UpdateEmploymentCodeMutationSelections.__root)
      .build()

  /**
   * Both accountID and request are non-null here, matching the String! and
   * UpdateEmploymentCodeRequest! declarations in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateEmploymentCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val updateEmploymentCode: UpdateEmploymentCode?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Holds only employmentStatus because that is the single field the document selects. Both this
   * object and its field may be null.
   */
  data class UpdateEmploymentCode(
    val employmentStatus: String?,
  )

  companion object {
    const val OPERATION_ID: String = "66840a0c6e9a8929af14562f861fd0abd908373f34aa9b3de2c34a55774f049e"

    /**
     * The dollar-sign escapes keep $accountID and $request as literal GraphQL variables rather
     * than Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
            "mutation updateEmploymentCode(${'$'}accountID: String!, ${'$'}request: UpdateEmploymentCodeRequest!)" +
            " { " +
            "updateEmploymentCode(accountID: ${'$'}accountID, request: ${'$'}request) { " +
            "employmentStatus } }"

    const val OPERATION_NAME: String = "updateEmploymentCode"
  }
}
