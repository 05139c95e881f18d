/*
 * Describes the canCancelAccount GraphQL query, which asks whether a customer can cancel and
 * fetches the title and tier of their subscription plan. CanCancelAccountQuery_VariablesAdapter
 * writes the optional accountID. The response adapter parses the reply into Data, and rootField
 * builds the compiled selection tree under the schema's Query root.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.CanCancelAccountQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.CanCancelAccountQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.CanCancelAccountQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query


data class CanCancelAccountQuery(
  val accountID: Optional<String?> = Optional.Absent
) : Query<CanCancelAccountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = CanCancelAccountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CanCancelAccountQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
       CompiledField.Builder("data", com.zalvetec.graphql.apolloGateway.type.Query.type)
           .selections(CanCancelAccountQuerySelections.__root).build()

  data class Data(
    val customer: Customer?,
  ) : Query.Data

  /**
   * Only customer itself may be null. Once it is present, canCancel and a non-null plan details
   * object are both required.
   */
  data class Customer(
    val canCancel: Boolean,
    val subscriptionPlanDetails: SubscriptionPlanDetails,
  )

  data class SubscriptionPlanDetails(
    val title: String,
    val tier: String,
  )

  companion object {
    /**
     * id() returns this fixed id, which the client can send in place of the full document, so it
     * must stay matched to OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "d689e0a81300cdb74448954b8d8e4f43128d43a38473518fbf20eec9042eb3c8"

    val OPERATION_DOCUMENT: String
      get() = "query canCancelAccount(${'$'}accountID: String) { customer(accountID: ${'$'}accountID) { canCancel subscriptionPlanDetails { title tier } } }"

    const val OPERATION_NAME: String = "canCancelAccount"
  }
}
