/*
 * Reads and writes the response of the statement document URL query, whose data holds one required
 * string field. fromJson loops while selectName matches a name in RESPONSE_NAMES and stops on
 * anything else. toJson writes that single field back under the same name.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexStatementDocumentUrlQuery

internal object GetFlexStatementDocumentUrlQuery_ResponseAdapter {
  object Data : Adapter<GetFlexStatementDocumentUrlQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getCreditStatementDocumentURL")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFlexStatementDocumentUrlQuery.Data {
      // Null until the name is matched. If the response lacks the name, the !! below throws
      // NullPointerException instead of returning Data with a null URL.
      var getCreditStatementDocumentURL: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getCreditStatementDocumentURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFlexStatementDocumentUrlQuery.Data(
        getCreditStatementDocumentURL = getCreditStatementDocumentURL!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexStatementDocumentUrlQuery.Data
    ) {
      writer.name("getCreditStatementDocumentURL")
      // StringAdapter writes the non-null string under the name written just before it.
      StringAdapter.toJson(writer, customScalarAdapters, value.getCreditStatementDocumentURL)
    }
  }
}
