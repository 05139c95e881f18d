/*
 * Describes the mutation that creates an early charge for an account repayment. It sends one
 * CreateEarlyChargeInput and reads back the new charge's id and status. Apollo calls
 * serializeVariables to write the input and adapter to read the response into Data. id, document
 * and name identify the operation.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreateEarlyAccountRepaymentMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreateEarlyAccountRepaymentMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.selections.CreateEarlyAccountRepaymentMutationSelections
import com.zalvetec.graphql.apolloGateway.type.CreateEarlyChargeInput
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus

data class CreateEarlyAccountRepaymentMutation(
  val input: CreateEarlyChargeInput
) : Mutation<CreateEarlyAccountRepaymentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    CreateEarlyAccountRepaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter as an object adapter, so the top level of the response is read as
   * a JSON object with createEarlyCharge inside it.
   */
  override fun adapter(): Adapter<Data> =
      CreateEarlyAccountRepaymentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type =
        com.zalvetec.graphql.apolloGateway.type.Mutation.type)
        .selections(CreateEarlyAccountRepaymentMutationSelections.__root)
        .build()
  }

  data class Data(
    val createEarlyCharge: CreateEarlyCharge
  ) : Mutation.Data

  /**
   * id is non-null in every parsed charge, but status is nullable, so callers must handle a
   * created charge that arrives with no status.
   */
  data class CreateEarlyCharge(
    val id: String,
    val status: CreditChargeStatus?
  )

  companion object {
    const val OPERATION_ID: String =
        "c200d676e68d061371c67be113f23f5a3d3f327f6901b982ea881701f2ad1530"

    /**
     * The \$ escapes keep $input as a literal GraphQL variable in the text. The getter rebuilds
     * the same constant text on each access, so every call to document() returns identical
     * content.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation createEarlyAccountRepayment(\$input: CreateEarlyChargeInput!) { createEarlyCharge(input: \$input) { id status } }"

    const val OPERATION_NAME: String = "createEarlyAccountRepayment"
  }
}
