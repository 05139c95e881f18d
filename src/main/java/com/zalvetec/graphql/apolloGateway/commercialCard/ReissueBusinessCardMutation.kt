/*
 * Describes one GraphQL mutation that sends a CurveBusinessCardReissueRequest and reads back a
 * single nullable Boolean. The Apollo runtime takes the operation text, name and id from the
 * companion constants. It writes the request through the variables adapter and parses the reply
 * into Data with the response adapter, following the selections given in rootField.
 */
package com.zalvetec.graphql.apolloGateway.commercialCard

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.commercialCard.adapter.ReissueBusinessCardMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.commercialCard.adapter.ReissueBusinessCardMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.commercialCard.selections.ReissueBusinessCardMutationSelections
import com.zalvetec.graphql.apolloGateway.type.CurveBusinessCardReissueRequest
import com.zalvetec.graphql.apolloGateway.type.Mutation

data class ReissueBusinessCardMutation(
  val request: CurveBusinessCardReissueRequest,
) : com.apollographql.apollo3.api.Mutation<ReissueBusinessCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ReissueBusinessCardMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data",
        type = Mutation.type,
        )
      .selections(ReissueBusinessCardMutationSelections.__root)
      .build()

  /**
   * Passes this whole instance, so the request property is written as the $request variable. The
   * custom scalar adapters are forwarded for any custom scalars inside the request type.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReissueBusinessCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * reissueBusinessCard is null when the server returns null for the field.
   */
  data class Data(
    val reissueBusinessCard: Boolean?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String = "f785bd1428a4683e53dfba7e47fa5af3864c3c4084a8982898f68254039287b2"

    /**
     * ${'$'} produces a literal dollar sign, so Kotlin does not treat $request as a string
     * template. The variable is passed to the field's argument named reissueBusinessCard.
     */
    val OPERATION_DOCUMENT: String
      get() =
            "mutation reissueBusinessCard(${'$'}request: CurveBusinessCardReissueRequest!)" +
            " { reissueBusinessCard(reissueBusinessCard: ${'$'}request) }"

    const val OPERATION_NAME: String = "reissueBusinessCard"
  }
}
