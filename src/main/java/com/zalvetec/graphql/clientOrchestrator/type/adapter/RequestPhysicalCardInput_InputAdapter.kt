/*
 * Writes a physical card request into request JSON. The integer card id is always written, and the
 * funding source id only when the caller supplied one. Parsing this type from a response is
 * refused.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.RequestPhysicalCardInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object RequestPhysicalCardInput_InputAdapter : Adapter<RequestPhysicalCardInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPhysicalCardInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestPhysicalCardInput) {
    writer.name("curveCardId")
    // curveCardId is a required Int, so this key appears in every request.
    IntAdapter.toJson(writer, customScalarAdapters, value.curveCardId)

    // Only written when the optional value is present
    if (value.fundingSourceId is Optional.Present) {
      writer.name("fundingSourceId")
      // A Present value can still carry null. present() unwraps it and the nullable string adapter
      // writes either the string or JSON null, while Absent omits the key entirely, so an explicit
      // null and an absent value produce different JSON.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fundingSourceId as Optional.Present)
    }
  }
}
