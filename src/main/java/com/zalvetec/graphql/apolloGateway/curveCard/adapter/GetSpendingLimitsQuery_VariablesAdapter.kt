package com.zalvetec.graphql.apolloGateway.curveCard.adapter

import com.zalvetec.graphql.apolloGateway.curveCard.GetSpendingLimitsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.GetSpendingLimitsRequest_InputAdapter

import ra.Adapter
import ra.CustomScalarAdapters
import ra.obj

import va.JsonReader
import va.JsonWriter

/**
 * Only serialises the variables. fromJson always throws IllegalStateException.
 */
internal object GetSpendingLimitsQuery_VariablesAdapter : Adapter<GetSpendingLimitsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSpendingLimitsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSpendingLimitsQuery,
  ) {
    // The key "request" must match the CompiledVariable name in the root selection.
    writer.name("request")
    GetSpendingLimitsRequest_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.request)
  }
}
