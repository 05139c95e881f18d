package com.zalvetec.graphql.apolloGateway.flex.mutations

import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.UpdateLoanRepaymentDayMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.UpdateLoanRepaymentDayMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.selections.UpdateLoanRepaymentDayMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.UpdateRepaymentDayInput

import ra.b_2
import ra.d_2
import ra.m0_2
import ra.p_2
import ra.y

import va.g_2

public data class UpdateLoanRepaymentDayMutation(
  public val `input`: UpdateRepaymentDayInput,
) : m0_2<UpdateLoanRepaymentDayMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: g_2, customScalarAdapters: y): Unit {
    UpdateLoanRepaymentDayMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): b_2<Data> = d_2.d(UpdateLoanRepaymentDayMutation_ResponseAdapter.Data)

  public override fun rootField(): p_2 = p_2.a_2("data",
      Mutation.type).e(UpdateLoanRepaymentDayMutationSelections.__root).c()

  public companion object {
    // A fixed constant returned by id(); editing OPERATION_DOCUMENT does not change it.
    public const val OPERATION_ID: String =
        "d60557394bc75b3b5202bf2ffb742b598be5c04a682fc7461d1e755779e96b02"

    // ${'$'} puts a literal dollar sign in the text, so $input reaches the server as a GraphQL
    // variable instead of being read as Kotlin string interpolation.
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation updateLoanRepaymentDay(${'$'}input: UpdateRepaymentDayInput!) { updateRepaymentDay(input: ${'$'}input) { curveAccountId } }"

    public const val OPERATION_NAME: String = "updateLoanRepaymentDay"
  }

  public data class Data(
    public val updateRepaymentDay: UpdateRepaymentDay,
  ) : m0_2.a_2

  /**
   * Holds only curveAccountId because the document selects nothing else from updateRepaymentDay.
   */
  public data class UpdateRepaymentDay(
    public val curveAccountId: String,
  )
}
