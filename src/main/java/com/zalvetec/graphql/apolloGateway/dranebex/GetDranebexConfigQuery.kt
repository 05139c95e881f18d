/*
 * Defines a GraphQL query that takes an account ID and fetches that customer's Dranebex brand ID,
 * conversation-assistant flag and plan tier, plus the free and premium assistant config. The query
 * reports its fixed id, name and document text to Apollo, writes its accountID variable through
 * the variables adapter, and reads responses into the nested data classes through the response
 * adapter.
 */
package com.zalvetec.graphql.apolloGateway.dranebex

import com.zalvetec.graphql.apolloGateway.dranebex.adapter.GetDranebexConfigQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.dranebex.adapter.GetDranebexConfigQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.dranebex.selections.GetDranebexConfigQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query

data class GetDranebexConfigQuery(
  val accountID: String,
) : Query<GetDranebexConfigQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Supplies the $accountID variable, which the document declares as String!, matching the
    // non-null Kotlin property.
    GetDranebexConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetDranebexConfigQuery_ResponseAdapter.Data.obj()

  /**
   * The root selections are typed against the schema's Query type and named "data", the key of a
   * GraphQL response body.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalvetec.graphql.apolloGateway.type.Query.type
  ).selections(GetDranebexConfigQuerySelections.__root).build()

  /**
   * customer can be null while dranebexAssistants cannot, matching the nullability of the fields
   * requested in OPERATION_DOCUMENT.
   */
  data class Data(
    val customer: Customer?,
    val dranebexAssistants: DranebexAssistants,
  ) : Query.Data

  /**
   * Only dranebexBrandID may be null here.
   */
  data class Customer(
    val dranebexBrandID: String?,
    val features: Features,
    val subscriptionPlanDetails: SubscriptionPlanDetails,
  )

  data class Features(
    val dranebex: Dranebex,
  )

  /**
   * Features enabled for Dranebex
   */
  data class Dranebex(
    val useConversationAssistants: Boolean,
  )

  data class SubscriptionPlanDetails(
    val tier: String,
  )

  /**
   * Dranebex Assistants config
   */
  data class DranebexAssistants(
    val free: String,
    val premium: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "c02db85275281af243fd1c19b239af7d340c5e68f6034f1ffda2b86cbec9adb0"

    const val OPERATION_NAME: String = "GetDranebexConfig"

    /**
     * ${'$'} yields a literal dollar sign, which would otherwise start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetDranebexConfig(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { dranebexBrandID features { dranebex { useConversationAssistants } } subscriptionPlanDetails { tier } } dranebexAssistants { free premium } }"
  }
}
