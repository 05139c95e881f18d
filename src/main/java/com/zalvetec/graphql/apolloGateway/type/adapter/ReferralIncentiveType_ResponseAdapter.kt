/*
 * Turns ReferralIncentiveType into a JSON string and back: fromJson reads a string token and
 * resolves it with ReferralIncentiveType.safeValueOf, and toJson writes the enum's rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ReferralIncentiveType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReferralIncentiveType_ResponseAdapter : Adapter<ReferralIncentiveType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReferralIncentiveType {
    // A null from nextString throws here through the !!, so safeValueOf always receives a non-null
    // string.
    val rawValue = reader.nextString()!!

    return ReferralIncentiveType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReferralIncentiveType,
  ) {
    writer.value(value.rawValue)
  }
}
