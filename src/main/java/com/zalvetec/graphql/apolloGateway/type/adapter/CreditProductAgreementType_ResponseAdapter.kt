package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreditProductAgreementType
import ra.Adapter
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object CreditProductAgreementType_ResponseAdapter : Adapter<CreditProductAgreementType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditProductAgreementType {
    // A null token throws NullPointerException at `!!`; any non-null string goes on to safeValueOf
    // unchanged.
    val rawValue = reader.nextString()!!
    return CreditProductAgreementType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditProductAgreementType
  ) {
    // Writes rawValue, the same string form that fromJson reads back.
    writer.X0(value.rawValue)
  }
}
