/*
 * Reads and writes the SubscriptionLimitStatus enum as its raw JSON string, with fromJson for
 * responses and toJson for requests.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionLimitStatus_ResponseAdapter : Adapter<SubscriptionLimitStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionLimitStatus {
    // A JSON null here throws through !!. Every other string is handed to safeValueOf, which
    // produces the enum value.
    val rawValue = reader.nextString()!!
    return SubscriptionLimitStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionLimitStatus) {
    // Writes rawValue rather than the Kotlin constant name.
    writer.value(value.rawValue)
  }
}
