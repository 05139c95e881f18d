/*
 * Describes a GraphQL mutation that submits one CreditAffordabilityAssessmentInput and reads back
 * a single Boolean from submitCreditAffordabilityAssessment. The client takes id, document and
 * name from the companion constants. It writes the input through the variables adapter. It decodes
 * the reply into Data with the response adapter and the Mutation-rooted selections that rootField
 * returns.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.adapter.SubmitCreditAffordabilityAssessmentMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.SubmitCreditAffordabilityAssessmentMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.SubmitCreditAffordabilityAssessmentMutationSelections
import com.zalvetec.graphql.apolloGateway.type.CreditAffordabilityAssessmentInput
import com.zalvetec.graphql.apolloGateway.type.Mutation

data class SubmitCreditAffordabilityAssessmentMutation(
    val input: CreditAffordabilityAssessmentInput,
) : com.apollographql.apollo3.api.Mutation<SubmitCreditAffordabilityAssessmentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole object to the variables adapter, which writes its input field as the $input
   * variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SubmitCreditAffordabilityAssessmentMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      SubmitCreditAffordabilityAssessmentMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at the Mutation type under the field name "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
  .selections(SubmitCreditAffordabilityAssessmentMutationSelections.__root)
  .build()

  /**
   * Holds only the Boolean result; because it is non-null, a parsed Data always carries true or
   * false.
   */
  data class Data(
    val submitCreditAffordabilityAssessment: Boolean,
  ) : com.apollographql.apollo3.api.Mutation.Data


  companion object {

/**
 * The fixed identifier returned by id(), kept apart from the operation name.
 */
const val OPERATION_ID: String =
        "7129de612cf70e9195956bfe7fa24381ebdc618b73ca1ec370fcbddbac6684a7"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation SubmitCreditAffordabilityAssessment(\$input: CreditAffordabilityAssessmentInput!) { submitCreditAffordabilityAssessment(input: \$input) }"

    /**
     * This equals the name in OPERATION_DOCUMENT, including the capital S, unlike the lower-camel
     * names of the other two operations.
     */
    const val OPERATION_NAME: String = "SubmitCreditAffordabilityAssessment"

  }
}
