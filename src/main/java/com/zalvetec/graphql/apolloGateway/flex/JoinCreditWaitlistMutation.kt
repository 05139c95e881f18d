/*
 * Describes a GraphQL mutation that sends one JoinWaitlistCreditBinFaafsInput and gets back a
 * single Boolean from joinWaitlistCreditBinFaafs. An Apollo client takes id, document and name
 * from the companion constants and writes input as the $input variable through the variables
 * adapter. It then reads the reply into Data through the response adapter, guided by the
 * selections that rootField places on the Mutation type.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.adapter.JoinCreditWaitlistMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.JoinCreditWaitlistMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.JoinCreditWaitlistMutationSelections
import com.zalvetec.graphql.apolloGateway.type.JoinWaitlistCreditBinFaafsInput
import com.zalvetec.graphql.apolloGateway.type.Mutation

data class JoinCreditWaitlistMutation(
    val input: JoinWaitlistCreditBinFaafsInput,
) : com.apollographql.apollo3.api.Mutation<JoinCreditWaitlistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Serializes the whole input object as $input, which the document declares non-null.
    JoinCreditWaitlistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JoinCreditWaitlistMutation_ResponseAdapter.Data.obj()

  /**
   * The root type is Mutation rather than Query, so the selections are matched against the
   * mutation's result.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
  .selections(JoinCreditWaitlistMutationSelections.__root)
  .build()

  /**
   * The result is a non-null Kotlin Boolean with no sub-fields, so every Data holds either true or
   * false.
   */
  data class Data(
    val joinWaitlistCreditBinFaafs: Boolean,
  ) : com.apollographql.apollo3.api.Mutation.Data


  companion object {

const val OPERATION_ID: String =
        "66170513809a41ed701f8e2b23e4dfe0cc0c733b588d255eeaf18dcdf48e51a5"

    /**
     * The getter rebuilds the text on each access; \$input is escaped so that Kotlin leaves it as
     * literal text.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation joinCreditWaitlist(\$input: JoinWaitlistCreditBinFaafsInput!) { joinWaitlistCreditBinFaafs(input: \$input) }"

    const val OPERATION_NAME: String = "joinCreditWaitlist"

  }
}
