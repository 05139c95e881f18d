package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CurveBusinessCardReissueRequest
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object CurveBusinessCardReissueRequest_InputAdapter : Adapter<CurveBusinessCardReissueRequest>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurveBusinessCardReissueRequest {
    // Input types are only written, never read, so decoding one always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurveBusinessCardReissueRequest
  ) {
    // Both fields are written on every call and in this order; neither is ever skipped.
    writer.y0("accountID")
    Adapters.a.toJson(writer, customScalarAdapters, value.accountID)

    writer.y0("employmentCode")
    Adapters.b.toJson(writer, customScalarAdapters, value.employmentCode)
  }
}
