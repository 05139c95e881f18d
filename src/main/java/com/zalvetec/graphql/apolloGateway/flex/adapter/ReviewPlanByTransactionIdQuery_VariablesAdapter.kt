/*
 * Writes the three variables of ReviewPlanByTransactionIdQuery as JSON pairs in the order
 * transactionId, termLength, accountId, using the library's scalar adapters; no object is opened
 * here, so the writer must already be inside one.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.ReviewPlanByTransactionIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReviewPlanByTransactionIdQuery_VariablesAdapter : Adapter<ReviewPlanByTransactionIdQuery> {
  /**
   * Decoding is not supported for variables and always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewPlanByTransactionIdQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewPlanByTransactionIdQuery) {
    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
    writer.name("termLength")
    // termLength is written as a JSON number through IntAdapter, unlike the two string ids around
    // it.
    IntAdapter.toJson(writer, customScalarAdapters, value.termLength)
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
