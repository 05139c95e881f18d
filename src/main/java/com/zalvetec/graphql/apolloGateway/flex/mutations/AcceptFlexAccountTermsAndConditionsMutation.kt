/*
 * Defines a mutation that accepts an account's terms and conditions, carrying one input value.
 * Through the Mutation interface, the Apollo runtime takes the GraphQL text from document(),
 * writes the input through serializeVariables, and parses the reply into Data with the adapter
 * from adapter(). rootField links the reply to the selection tree in
 * AcceptFlexAccountTermsAndConditionsMutationSelections.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.AcceptFlexAccountTermsAndConditionsMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.AcceptFlexAccountTermsAndConditionsMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.selections.AcceptFlexAccountTermsAndConditionsMutationSelections
import com.zalvetec.graphql.apolloGateway.type.AcceptCreditAccountTermsAndConditionsInput
import com.zalvetec.graphql.apolloGateway.type.AcceptCreditAccountTermsAndConditionsResult
import com.zalvetec.graphql.apolloGateway.type.Mutation

/**
 * Because this is a data class, two instances with equal input are equal and have the same hash.
 */
data class AcceptFlexAccountTermsAndConditionsMutation(
  val input: AcceptCreditAccountTermsAndConditionsInput,
) : com.apollographql.apollo3.api.Mutation<AcceptFlexAccountTermsAndConditionsMutation.Data> {
  /**
   * obj() wraps the Data response adapter so that it reads the object the server returns under
   * data.
   */
  public override fun adapter(): Adapter<Data> =
      AcceptFlexAccountTermsAndConditionsMutation_ResponseAdapter.Data.obj()

  /**
   * Writing the variables is delegated to the variables adapter, which receives this whole
   * instance and the custom scalar adapters.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AcceptFlexAccountTermsAndConditionsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * Builds a new root field named data, typed Mutation, on each call; its selections come from the
   * separate selections object.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type = Mutation.type)
        .selections(selections = AcceptFlexAccountTermsAndConditionsMutationSelections.__root).build()
  }

  /**
   * The document selects acceptCreditAccountTermsAndConditions with no sub-fields, so its result
   * type is a scalar or enum; the single property is non-null.
   */
  public data class Data(
    public val acceptCreditAccountTermsAndConditions: AcceptCreditAccountTermsAndConditionsResult,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public companion object {
    /**
     * The backslashes stop Kotlin from reading $input as a string template, so the text sent keeps
     * the GraphQL variable. The operation is named acceptFlexAccountTermsAndConditions, while the
     * field it calls is acceptCreditAccountTermsAndConditions.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation acceptFlexAccountTermsAndConditions(\$input: AcceptCreditAccountTermsAndConditionsInput!) { acceptCreditAccountTermsAndConditions(input: \$input) }"

    /**
     * Returned by id(); a fixed identifier for this operation, kept as a constant beside the
     * document.
     */
    public const val OPERATION_ID: String = "b6e283ae501d714e42a912bb199c0fadbab0d3e12058cd7a4a1a0b0af00b3fea"

    public const val OPERATION_NAME: String = "acceptFlexAccountTermsAndConditions"
  }
}
