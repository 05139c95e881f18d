/*
 * Reads and writes the data object of the document-upload confirmation mutation. fromJson scans
 * keys against RESPONSE_NAMES and takes the boolean under "confirmDocumentsUploaded". Data then
 * requires that value. toJson emits the same key and boolean.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.clientOrchestrator.ConfirmIxsafenDocumentsUploadedMutation

public object ConfirmIxsafenDocumentsUploadedMutation_ResponseAdapter {
  public object Data : Adapter<ConfirmIxsafenDocumentsUploadedMutation.Data> {
    /**
     * The response key is "confirmDocumentsUploaded", not the Ixsafen name the class carries, so
     * renaming the class leaves this string untouched.
     */
    public val RESPONSE_NAMES: List<String> = listOf("confirmDocumentsUploaded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmIxsafenDocumentsUploadedMutation.Data {
      var _confirmDocumentsUploaded: Boolean? = null
      // Any selectName result other than 0 ends the loop, so keys not in RESPONSE_NAMES never
      // reach a branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _confirmDocumentsUploaded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking the key leaves the variable null, and !! then throws
      // NullPointerException rather than building Data.
      return ConfirmIxsafenDocumentsUploadedMutation.Data(
        confirmDocumentsUploaded = _confirmDocumentsUploaded!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ConfirmIxsafenDocumentsUploadedMutation.Data) {
      writer.name("confirmDocumentsUploaded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmDocumentsUploaded)
    }
  }
}
