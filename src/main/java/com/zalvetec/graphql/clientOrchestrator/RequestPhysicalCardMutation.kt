/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime: it sends a single
 * RequestPhysicalCardInput and reads back an estimated delivery string. The runtime asks the
 * operation for its id, text and name. serializeVariables writes the request variable through the
 * generated variables adapter. The response adapter decodes the reply into Data. rootField ties
 * the expected response shape to the generated selections under the Mutation type.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.RequestPhysicalCardMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.RequestPhysicalCardMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.RequestPhysicalCardMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.RequestPhysicalCardInput

data class RequestPhysicalCardMutation(
  val request: RequestPhysicalCardInput
) : 
    com.apollographql.apollo3.api.Mutation<RequestPhysicalCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    RequestPhysicalCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = RequestPhysicalCardMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  ).selections(RequestPhysicalCardMutationSelections.__root).build()

  data class Data(
    val requestPhysicalCard: RequestPhysicalCard
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * estimatedDelivery is non-nullable, so a reply must carry a value for it to be built into this
   * class.
   */
  data class RequestPhysicalCard(
    val estimatedDelivery: String
  )

  companion object {
    const val OPERATION_ID: String =
        "e6231ba32868d9c0a189e2f6c1c99b1df4cb973be8d0118810b796837a8079f2"

    const val OPERATION_NAME: String = "RequestPhysicalCard"

    /**
     * The getter rebuilds the string on each access rather than storing it. The backslashes keep
     * $request as literal GraphQL variable syntax instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation RequestPhysicalCard(\$request: RequestPhysicalCardInput!) { requestPhysicalCard(request: \$request) { estimatedDelivery } }"
  }
}
