/*
 * Reads and writes the response of the unblock-CVC mutation, whose data holds one optional Boolean
 * under the curveCardUnblockCVC key. The single nested Data adapter collects that value in a
 * selectName loop and writes it back under the same key.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.CurveCardUnblockCVCMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object CurveCardUnblockCVCMutation_ResponseAdapter {
  object Data : Adapter<CurveCardUnblockCVCMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("curveCardUnblockCVC")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurveCardUnblockCVCMutation.Data {
      var curveCardUnblockCVC: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null, and an absent key also leaves the value
          // null, so a null result cannot tell the two cases apart.
          0 -> curveCardUnblockCVC = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurveCardUnblockCVCMutation.Data(
        curveCardUnblockCVC = curveCardUnblockCVC
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurveCardUnblockCVCMutation.Data
    ) {
      writer.name("curveCardUnblockCVC")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.curveCardUnblockCVC)
    }
  }
}
