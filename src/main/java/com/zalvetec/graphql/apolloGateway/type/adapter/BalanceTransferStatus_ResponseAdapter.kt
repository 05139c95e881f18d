/*
 * Serializes BalanceTransferStatus as one JSON string through rawValue, and parses it back by
 * passing the string it reads to safeValueOf.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.BalanceTransferStatus

object BalanceTransferStatus_ResponseAdapter : Adapter<BalanceTransferStatus> {
  /**
   * !! makes a null string fail with a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BalanceTransferStatus = BalanceTransferStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BalanceTransferStatus,
  ) {
    // Only the value is written; the enclosing name or array comes from the caller.
    writer.value(value.rawValue)
  }
}
