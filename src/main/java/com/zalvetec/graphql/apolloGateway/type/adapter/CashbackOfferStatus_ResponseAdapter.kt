/*
 * Reads and writes CashbackOfferStatus enum values as their raw JSON strings, for both responses
 * and variables.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CashbackOfferStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CashbackOfferStatus_ResponseAdapter : Adapter<CashbackOfferStatus> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CashbackOfferStatus,
  ) {
    // The serialized form is rawValue, not the enum's Kotlin name.
    writer.value(value.rawValue)
  }

  /**
   * Reads one string token and resolves it through safeValueOf; a JSON null throws
   * NullPointerException at !!.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CashbackOfferStatus = CashbackOfferStatus.safeValueOf(reader.nextString()!!)
}
