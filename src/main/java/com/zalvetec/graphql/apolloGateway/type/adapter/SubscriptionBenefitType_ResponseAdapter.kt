/*
 * Converts the SubscriptionBenefitType enum to and from its GraphQL string form.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SubscriptionBenefitType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Types of subscription benefit
 */
object SubscriptionBenefitType_ResponseAdapter : Adapter<SubscriptionBenefitType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionBenefitType {
    // The `!!` throws NullPointerException on a JSON null, so only non-null strings are accepted.
    val __enum = reader.nextString()!!
    // The raw string is handed to safeValueOf to pick the constant.
    return SubscriptionBenefitType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionBenefitType,
  ) {
    // Writes the constant's rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
