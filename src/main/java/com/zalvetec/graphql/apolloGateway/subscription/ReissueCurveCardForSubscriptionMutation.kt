/*
 * Defines a GraphQL mutation that asks the server to reissue a card for a subscription, with the
 * whole request passed as one input object. The Apollo runtime sends the document or id,
 * serializes the request through the variables adapter, and maps the single Boolean result into
 * Data with the response adapter guided by the selections from rootField. Callers build one
 * instance per request, and the runtime calls these overrides.
 */
package com.zalvetec.graphql.apolloGateway.subscription

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.subscription.adapter.ReissueCurveCardForSubscriptionMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.adapter.ReissueCurveCardForSubscriptionMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.subscription.selections.ReissueCurveCardForSubscriptionMutationSelections
import com.zalvetec.graphql.apolloGateway.type.CurveCardReissueForSubscriptionRequest
import com.zalvetec.graphql.apolloGateway.type.Mutation

data class ReissueCurveCardForSubscriptionMutation(
  val reissueForSubscription: CurveCardReissueForSubscriptionRequest
) : com.apollographql.apollo3.api.Mutation<ReissueCurveCardForSubscriptionMutation.Data> {

  data class Data(
    val reissueCurveCardForSubscription: Boolean?
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String = "5581678cfbdffcc1d48afdd6a055dcb6fee86ce733eeb93df437327ebc404eb7"

    /**
     * The field has no sub-selection, so the result is a scalar read straight into Data.
     */
    val OPERATION_DOCUMENT: String = "mutation reissueCurveCardForSubscription(${'$'}reissueForSubscription: CurveCardReissueForSubscriptionRequest!) { reissueCurveCardForSubscription(reissueForSubscription: ${'$'}reissueForSubscription) }"

    const val OPERATION_NAME: String = "reissueCurveCardForSubscription"
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ReissueCurveCardForSubscriptionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
  .selections(ReissueCurveCardForSubscriptionMutationSelections.__root)
  .build()

  /**
   * The whole input object is written as one variable, and customScalarAdapters is passed on for
   * any custom scalars inside it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = ReissueCurveCardForSubscriptionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}
