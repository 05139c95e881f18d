/*
 * Reads and writes the response data of the card PIN unblock mutation, which holds one nullable
 * boolean. fromJson scans the reader's field names into a local and then builds Data, and toJson
 * writes the same key and value back.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.CurveCardUnblockPINMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object CurveCardUnblockPINMutation_ResponseAdapter {
  object Data : Adapter<CurveCardUnblockPINMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("curveCardUnblockPIN")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurveCardUnblockPINMutation.Data {
      // Starts null, so a response without the key, or with a JSON null value, yields Data with
      // curveCardUnblockPIN null.
      var curveCardUnblockPIN: Boolean? = null
      // The loop ends on the first selectName result other than 0, and a repeated key overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> curveCardUnblockPIN = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurveCardUnblockPINMutation.Data(
        curveCardUnblockPIN = curveCardUnblockPIN
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CurveCardUnblockPINMutation.Data) {
      writer.name("curveCardUnblockPIN")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.curveCardUnblockPIN)
    }
  }
}
