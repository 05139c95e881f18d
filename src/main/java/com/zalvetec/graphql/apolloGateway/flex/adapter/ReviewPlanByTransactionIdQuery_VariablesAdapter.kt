package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.ReviewPlanByTransactionIdQuery
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object ReviewPlanByTransactionIdQuery_VariablesAdapter : Adapter<ReviewPlanByTransactionIdQuery> {
  /**
   * Variables are only ever written, never read back, so decoding them always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery) {
    // The keys are written in a fixed order. termLength goes through IntAdapter, so it is sent as
    // a JSON number, not a string.
    writer.name("transactionId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
    writer.name("termLength")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.termLength)
    writer.name("accountId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
