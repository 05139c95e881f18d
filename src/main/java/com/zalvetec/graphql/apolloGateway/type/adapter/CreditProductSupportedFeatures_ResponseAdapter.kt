package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreditProductSupportedFeatures
import ra.Adapter
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object CreditProductSupportedFeatures_ResponseAdapter :
    Adapter<CreditProductSupportedFeatures> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditProductSupportedFeatures {
    // If reader.nextString() gives null, `!!` turns it into a NullPointerException rather than a
    // null result.
    val rawValue = reader.nextString()!!
    return CreditProductSupportedFeatures.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditProductSupportedFeatures
  ) {
    // Serialises through rawValue, mirroring the string that fromJson hands to safeValueOf.
    writer.X0(value.rawValue)
  }
}
