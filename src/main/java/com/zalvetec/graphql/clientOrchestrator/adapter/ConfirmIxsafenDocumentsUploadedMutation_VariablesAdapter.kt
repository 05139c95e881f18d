/*
 * Writes the variables of the document-upload confirmation mutation as a single "request" entry.
 * The value is produced by the ConfirmDocumentsUploadedInput adapter, and fromJson always throws.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ConfirmIxsafenDocumentsUploadedMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.ConfirmDocumentsUploadedInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ConfirmIxsafenDocumentsUploadedMutation_VariablesAdapter :
    Adapter<ConfirmIxsafenDocumentsUploadedMutation> {
  /**
   * Reading these variables back is unsupported and throws IllegalStateException on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmIxsafenDocumentsUploadedMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmIxsafenDocumentsUploadedMutation,
  ) {
    // The mutation's request property is serialized with the ConfirmDocumentsUploadedInput adapter
    // even though the mutation class carries the Ixsafen name.
    writer.name("request")
    ConfirmDocumentsUploadedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
  }
}
