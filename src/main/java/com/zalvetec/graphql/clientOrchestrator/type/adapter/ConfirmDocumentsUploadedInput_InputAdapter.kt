/*
 * Writes a ConfirmDocumentsUploadedInput as a JSON object with userID, applicantID and, only when
 * set, ixsafenRegion. The region goes through its enum adapter wrapped for null and Optional
 * handling. Reading this type back is rejected.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.ConfirmDocumentsUploadedInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object ConfirmDocumentsUploadedInput_InputAdapter : Adapter<ConfirmDocumentsUploadedInput> {
  /**
   * Deserializing always throws IllegalStateException, since only the writing side is supported.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfirmDocumentsUploadedInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmDocumentsUploadedInput
  ) {
    writer.name("userID")
    // userID goes out as a JSON number through IntAdapter, while applicantID is written as a
    // string.
    IntAdapter.toJson(writer, customScalarAdapters, value.userID)
    writer.name("applicantID")
    StringAdapter.toJson(writer, customScalarAdapters, value.applicantID)
    if (value.ixsafenRegion is Optional.Present) {
      writer.name("ixsafenRegion")
      // nullable() lets a present null go out as JSON null: ixsafenRegion = Optional.Present(null)
      // writes "ixsafenRegion": null, while Optional.Absent skips the key.
      IxsafenRegion_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.ixsafenRegion)
    }
  }
}
