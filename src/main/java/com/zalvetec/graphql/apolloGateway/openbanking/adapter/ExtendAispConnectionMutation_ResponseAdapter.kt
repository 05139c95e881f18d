/*
 * Reads and writes the extend mutation's response data. The top-level field is itself an object
 * holding a required Boolean isExtended and an optional reauthLink string. The Data adapter hands
 * that field to the ExtendAispConnection adapter wrapped in obj(). The wrapper opens and closes
 * the nested JSON object, while the inner adapter deals only with its two fields.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.ExtendAispConnectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ExtendAispConnectionMutation_ResponseAdapter {
  object Data : Adapter<ExtendAispConnectionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("extendAispConnection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtendAispConnectionMutation.Data {
      // It stays null unless the response includes extendAispConnection.
      var _extendAispConnection: ExtendAispConnectionMutation.ExtendAispConnection? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested adapter is wrapped so that it starts reading inside the child object.
          0 -> _extendAispConnection = ExtendAispConnection.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If extendAispConnection was absent, !! throws NullPointerException.
      return ExtendAispConnectionMutation.Data(
        extendAispConnection = _extendAispConnection!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExtendAispConnectionMutation.Data
    ) {
      writer.name("extendAispConnection")
      ExtendAispConnection.obj().toJson(writer, customScalarAdapters, value.extendAispConnection)
    }
  }

  /**
   * Maps the nested object, so {"isExtended":true,"reauthLink":null} becomes isExtended=true and
   * reauthLink=null.
   */
  object ExtendAispConnection : Adapter<ExtendAispConnectionMutation.ExtendAispConnection> {
    /**
     * Index 0 is isExtended and index 1 is reauthLink, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("isExtended", "reauthLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtendAispConnectionMutation.ExtendAispConnection {
      var _isExtended: Boolean? = null
      // reauthLink starts as null, so a missing key gives the same result as an explicit JSON
      // null.
      var _reauthLink: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isExtended is read with the non-null BooleanAdapter.
          0 -> _isExtended = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here.
          1 -> _reauthLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only isExtended is forced with !!, so a response without it throws, while a response
      // without reauthLink still decodes.
      return ExtendAispConnectionMutation.ExtendAispConnection(
        isExtended = _isExtended!!,
        reauthLink = _reauthLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExtendAispConnectionMutation.ExtendAispConnection
    ) {
      writer.name("isExtended")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExtended)

      // The reauthLink key is always written, with a JSON null when the value is null.
      writer.name("reauthLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reauthLink)
    }
  }
}
