/*
 * Describes one GraphQL query that fetches, for a given account ID, a customer's access token,
 * brand ID and one conversation-assistant feature flag, in the form an Apollo Kotlin client
 * consumes. The client reads id, name and document to send the operation. It calls
 * serializeVariables to write accountID through the variables adapter. It then decodes the reply
 * with the adapter from adapter(), guided by the selections under rootField(). The nested data
 * classes mirror the selection set: customer and its two strings may be null, while features,
 * dranebex and the flag must be present.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.GetDranebexAccessTokenQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.GetDranebexAccessTokenQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.GetDranebexAccessTokenQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetDranebexAccessTokenQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<GetDranebexAccessTokenQuery.Data> {
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val dranebexAccessToken: String?,
    val dranebexBrandID: String?,
    val features: Features,
  )

  data class Features(
    val dranebex: Dranebex,
  )

  data class Dranebex(
    val useConversationAssistants: Boolean,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetDranebexAccessTokenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetDranebexAccessTokenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(GetDranebexAccessTokenQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "f291b62afa73dcce91b1aa6d6b044795f0e60ba7d04780f011faa331fab616a5"

    const val OPERATION_NAME: String = "GetDranebexAccessToken"

    // The document declares accountID as String!, a required variable, which matches the
    // non-nullable constructor property that serializeVariables writes.
    val OPERATION_DOCUMENT: String
      get() =
          "query GetDranebexAccessToken(\$accountID: String!) { customer(accountID: \$accountID) { dranebexAccessToken dranebexBrandID features { dranebex { useConversationAssistants } } } }"
  }
}
