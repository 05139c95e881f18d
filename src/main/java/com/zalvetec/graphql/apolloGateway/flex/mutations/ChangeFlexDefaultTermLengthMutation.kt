/*
 * Describes a GraphQL mutation that changes the default term length and reads back the new term
 * length and interest rate. The client calls id, document and name to identify the operation. It
 * calls serializeVariables to write the input as variables JSON, and adapter to turn the response
 * into Data. The document string, the selections object behind rootField and both adapters must
 * list the same fields, so a field added to or removed from one must change in all four.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.ChangeFlexDefaultTermLengthMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.ChangeFlexDefaultTermLengthMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.selections.ChangeFlexDefaultTermLengthMutationSelections
import com.zalvetec.graphql.apolloGateway.type.ChangeDefaultTermLengthInput

data class ChangeFlexDefaultTermLengthMutation(
  val input: ChangeDefaultTermLengthInput
) : Mutation<ChangeFlexDefaultTermLengthMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which reads input from it. customScalarAdapters
   * is passed through unchanged for any custom scalars inside the input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    ChangeFlexDefaultTermLengthMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      ChangeFlexDefaultTermLengthMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type =
        com.zalvetec.graphql.apolloGateway.type.Mutation.type)
        .selections(ChangeFlexDefaultTermLengthMutationSelections.__root)
        .build()
  }

  /**
   * changeDefaultTermLength is non-null but its defaultTerm is nullable, so callers only need to
   * check the inner level for null before reading termLength and interestRate.
   */
  data class Data(
    val changeDefaultTermLength: ChangeDefaultTermLength
  ) : Mutation.Data

  data class ChangeDefaultTermLength(
    val defaultTerm: DefaultTerm?
  )

  data class DefaultTerm(
    val termLength: Int,
    val interestRate: Double
  )

  companion object {
    const val OPERATION_ID: String =
        "3a3074af0457e608796507c2c1609fa3a8014d640cb6326ecd0962e95df525ec"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation changeFlexDefaultTermLength(\$input: ChangeDefaultTermLengthInput!) { changeDefaultTermLength(input: \$input) { defaultTerm { termLength interestRate } } }"

    const val OPERATION_NAME: String = "changeFlexDefaultTermLength"
  }
}
