/*
 * Converts the SubscriptionLimitType enum between its Kotlin value and the raw string used in
 * GraphQL JSON.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionLimitType_ResponseAdapter : Adapter<SubscriptionLimitType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionLimitType {
    // Exactly one string token is consumed. A null token fails on !! instead of reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return SubscriptionLimitType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionLimitType) {
    // The caller must have written the key before this bare value.
    writer.value(value.rawValue)
  }
}
