/*
 * Moves BalanceOperationStatus in and out of JSON as a single string: safeValueOf maps the string
 * that is read, and rawValue is the string that is written.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.BalanceOperationStatus

object BalanceOperationStatus_ResponseAdapter : Adapter<BalanceOperationStatus> {
  /**
   * A null from nextString triggers a NullPointerException through !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BalanceOperationStatus = BalanceOperationStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BalanceOperationStatus,
  ) {
    // Writes only the value token and leaves naming the field to the caller.
    writer.value(value.rawValue)
  }
}
