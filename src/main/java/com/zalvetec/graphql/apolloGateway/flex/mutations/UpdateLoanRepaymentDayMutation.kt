/*
 * Defines a GraphQL mutation that sends an UpdateRepaymentDayInput as its only variable and gets
 * back the curveAccountId of the updated repayment day. The operation reports its id, text and
 * name from companion constants. It hands variable writing to the variables adapter and response
 * reading to the response adapter's Data object. Its root field is built from Mutation.type with
 * the generated selections.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations

import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.UpdateLoanRepaymentDayMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.UpdateLoanRepaymentDayMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.selections.UpdateLoanRepaymentDayMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.UpdateRepaymentDayInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


public data class UpdateLoanRepaymentDayMutation(
  public val `input`: UpdateRepaymentDayInput,
) : com.apollographql.apollo3.api.Mutation<UpdateLoanRepaymentDayMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Passes the whole mutation, so the variables adapter can read input from it.
    UpdateLoanRepaymentDayMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter also handle the braces of the response object.
   */
  public override fun adapter(): Adapter<Data> = UpdateLoanRepaymentDayMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(UpdateLoanRepaymentDayMutationSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "d60557394bc75b3b5202bf2ffb742b598be5c04a682fc7461d1e755779e96b02"

    // ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string template.
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation updateLoanRepaymentDay(${'$'}input: UpdateRepaymentDayInput!) { updateRepaymentDay(input: ${'$'}input) { curveAccountId } }"

    public const val OPERATION_NAME: String = "updateLoanRepaymentDay"
  }

  public data class Data(
    public val updateRepaymentDay: UpdateRepaymentDay,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public data class UpdateRepaymentDay(
    public val curveAccountId: String,
  )
}
