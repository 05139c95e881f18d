/*
 * Defines a GraphQL mutation that sends one UpdateFundingSourceInput and reads back the
 * curveAccountId of the updated funding source. The Apollo runtime calls serializeVariables to
 * write input as JSON through the variables adapter. It sends the document or the id, then parses
 * the reply with adapter() into Data and its UpdateFundingSource child.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations

import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreditUpdateIBLRepaymentCardMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreditUpdateIBLRepaymentCardMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.selections.CreditUpdateIBLRepaymentCardMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.UpdateFundingSourceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreditUpdateIBLRepaymentCardMutation(
  val input: UpdateFundingSourceInput,
) : com.apollographql.apollo3.api.Mutation<CreditUpdateIBLRepaymentCardMutation.Data> {
  /**
   * Returns the constant from the companion object, so every instance gives the same id whatever
   * its input.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so it reads Data from inside a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreditUpdateIBLRepaymentCardMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = CreditUpdateIBLRepaymentCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Builds a new CompiledField on each call, named data and typed as Mutation, whose children come
   * from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(CreditUpdateIBLRepaymentCardMutationSelections.__root).build()

  data class Data(val updateFundingSource: UpdateFundingSource) : com.apollographql.apollo3.api.Mutation.Data

  data class UpdateFundingSource(val curveAccountId: String)

  companion object {
    const val OPERATION_ID: String = "e2d809bebc6e1fe8363c196240f93b54b24f20ea92e670d3ba9bd31d01c901f3"

    const val OPERATION_NAME: String = "creditUpdateIBLRepaymentCard"

    val OPERATION_DOCUMENT: String
      get() = """
        mutation creditUpdateIBLRepaymentCard(${'$'}input: UpdateFundingSourceInput!) { updateFundingSource(input: ${'$'}input) { curveAccountId } }
    """.trimIndent()
  }
}
