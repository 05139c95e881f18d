/*
 * Defines a GraphQL mutation that sends a list of passcode-reset answers and reads back one
 * Boolean. The Apollo runtime builds the request from document, id and name. It writes the answers
 * list through serializeVariables, then parses the reply with adapter and the selections from
 * rootField into Data. The companion constants give every instance the same operation text, id and
 * name.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.RequestPasscodeResetMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.RequestPasscodeResetMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.RequestPasscodeResetMutationSelections
import com.zalvetec.graphql.apolloGateway.type.PasscodeResetAnswer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation

data class RequestPasscodeResetMutation(
  val answers: List<PasscodeResetAnswer>
) : Mutation<RequestPasscodeResetMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter receives the whole instance, so answers is written as the declared
   * non-null list of non-null PasscodeResetAnswer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RequestPasscodeResetMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RequestPasscodeResetMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.zalvetec.graphql.apolloGateway.type.Mutation.type)
      .selections(RequestPasscodeResetMutationSelections.__root)
      .build()

  /**
   * requestPasscodeReset is non-null here, matching the single field the operation text selects.
   */
  data class Data(
    val requestPasscodeReset: Boolean
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation requestPasscodeReset(\$answers: [PasscodeResetAnswer!]!) { requestPasscodeReset(answers: \$answers) }"

    const val OPERATION_ID: String = "7fdc93ffce3f9910ce683eeaa660c124f86a16de5ca03f923eddbfe86ee7c323"

    const val OPERATION_NAME: String = "requestPasscodeReset"
  }
}
