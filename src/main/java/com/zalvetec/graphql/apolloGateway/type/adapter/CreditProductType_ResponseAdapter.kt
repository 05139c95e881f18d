package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import ra.Adapter
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object CreditProductType_ResponseAdapter : Adapter<CreditProductType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditProductType {
    // `!!` enforces non-null: a null token throws NullPointerException before safeValueOf is
    // called.
    val rawValue = reader.nextString()!!
    return CreditProductType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditProductType
  ) {
    // Written as rawValue, so the wire string is sent rather than the constant name.
    writer.X0(value.rawValue)
  }
}
