/*
 * Wraps the changeLoanRepaymentFundingSource mutation. It takes one
 * ChangeLoanRepaymentFundingSourceInput, sent as the non-null $input variable, and expects a
 * single Boolean back. serializeVariables writes the variables, and adapter() parses the reply
 * into Data. Unlike the other operations here, the operation name begins with a lowercase letter.
 * That spelling must match in both OPERATION_NAME and the document header. Data-class equality
 * compares the input value, so equal inputs give equal operations.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.ChangeLoanRepaymentFundingSourceMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.ChangeLoanRepaymentFundingSourceMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.ChangeLoanRepaymentFundingSourceMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.ChangeLoanRepaymentFundingSourceInput
import com.zalvetec.graphql.clientOrchestrator.type.Mutation

@Suppress("UNCHECKED_CAST", "OPT_IN_IS_NOT_ENABLED")
public data class ChangeLoanRepaymentFundingSourceMutation(
  public val input: ChangeLoanRepaymentFundingSourceInput,
) : com.apollographql.apollo3.api.Mutation<ChangeLoanRepaymentFundingSourceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this operation and the custom scalar adapters to the variables adapter, which writes
    // the input variable into the JSON.
    ChangeLoanRepaymentFundingSourceMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object around Data's fields.
   */
  override fun adapter(): Adapter<Data> =
      ChangeLoanRepaymentFundingSourceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(ChangeLoanRepaymentFundingSourceMutationSelections.__root).build()

  public data class Data(
    public val changeLoanRepaymentFundingSource: Boolean,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public companion object {
    /**
     * The text is rebuilt on each read because it is a getter rather than a const. ${'$'} produces
     * the literal $input.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation changeLoanRepaymentFundingSource(${'$'}input: ChangeLoanRepaymentFundingSourceInput!) { changeLoanRepaymentFundingSource(input: ${'$'}input) }"

    public const val OPERATION_ID: String =
        "e2412905a4d2ec5ce0ac099cc6d414f0c7784601371b0071338ec55f9e012009"

    /**
     * Returned by name(). It keeps the lowercase first letter used in the document's mutation
     * header.
     */
    public const val OPERATION_NAME: String = "changeLoanRepaymentFundingSource"
  }
}
