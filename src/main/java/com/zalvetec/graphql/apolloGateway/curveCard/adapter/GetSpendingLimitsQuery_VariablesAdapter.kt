/*
 * Writes the query's variables as JSON: the single "request" value is written through the
 * GetSpendingLimitsRequest input adapter. Reading variables back is not supported.
 */
package com.zalvetec.graphql.apolloGateway.curveCard.adapter

import com.zalvetec.graphql.apolloGateway.curveCard.GetSpendingLimitsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.GetSpendingLimitsRequest_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


internal object GetSpendingLimitsQuery_VariablesAdapter : Adapter<GetSpendingLimitsQuery> {
  /**
   * Every call throws IllegalStateException, so this adapter can only be used for writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSpendingLimitsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSpendingLimitsQuery,
  ) {
    // This name has to match the "request" variable that the root field's argument refers to in
    // GetSpendingLimitsQuerySelections.
    writer.name("request")
    GetSpendingLimitsRequest_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.request)
  }
}
