/*
 * Describes a GraphQL subscription for currency rates to the Apollo runtime. The constructor holds
 * the variables, and serializeVariables writes them through the variables adapter. The response
 * adapter reads each payload into Data, which holds an FxRates wrapper around a list of FxRate
 * entries. rootField ties the selection tree to the schema's Subscription root type, and the
 * companion supplies the id, name and document text returned by the overrides.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.FxRatesSubscription_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.FxRatesSubscription_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.FxRatesSubscriptionSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Subscription

/**
 * base is required, and rates defaults to Optional.Absent, which marks it as not supplied;
 * Optional.Present(null) is a different case that carries an explicit null.
 */
data class FxRatesSubscription(
  val base: kotlin.String,
  val rates: Optional<kotlin.collections.List<kotlin.String>?> = Optional.Absent
) : Subscription<FxRatesSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit
      = FxRatesSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = FxRatesSubscription_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the subscription root, so the selections in
   * FxRatesSubscriptionSelections.__root are matched against that type.
   */
  override fun rootField(): CompiledField
      = CompiledField.Builder(
    name = "data",
    type = com.zalvetec.graphql.clientOrchestrator.type.Subscription.type
  )
      .selections(selections = FxRatesSubscriptionSelections.__root)
      .build()

  data class FxRate(
    val base: String,
    val quote: String,
    val `rate`: Double
  )

  data class FxRates(
    val fxRates: List<FxRate>
  )

  /**
   * Only the top-level fxRates may be null; the inner list, its items and their three fields are
   * non-null.
   */
  data class Data(
    val fxRates: FxRates?
  ) : Subscription.Data

  companion object {
    const val OPERATION_ID: String =
        "bf11ae8319f8dada7a285768f245b4ea7e5494de8b1c7bcfbe0c117a3214cb3c"

    const val OPERATION_NAME: String = "fxRates"

    /**
     * $base is declared String! and $rates [String!], which matches the required base and the
     * optional rates in the constructor.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "subscription fxRates(\$base: String!, \$rates: [String!]) { fxRates(base: \$base, rates: \$rates) { fxRates { base quote rate } } }"
  }
}
