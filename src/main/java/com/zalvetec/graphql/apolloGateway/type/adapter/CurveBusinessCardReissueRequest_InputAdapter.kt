/*
 * Sends a CurveBusinessCardReissueRequest as JSON fields: toJson writes accountID as a string,
 * then employmentCode as an int, and fromJson always throws.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CurveBusinessCardReissueRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurveBusinessCardReissueRequest_InputAdapter : Adapter<CurveBusinessCardReissueRequest>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurveBusinessCardReissueRequest {
    // Reading this type fails at once with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurveBusinessCardReissueRequest
  ) {
    // Only name/value pairs are written, with no beginObject or endObject, so the caller must have
    // the enclosing object open.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

    writer.name("employmentCode")
    IntAdapter.toJson(writer, customScalarAdapters, value.employmentCode)
  }
}
