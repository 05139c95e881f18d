/*
 * Reads and writes the Data of ChallengeResponseMutation, whose only field is the required boolean
 * challengeResponse.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ChallengeResponseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChallengeResponseMutation_ResponseAdapter {
  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.ChallengeResponseMutation.Data]
   */
  object Data : Adapter<ChallengeResponseMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "challengeResponse"
    )

    /**
     * fromJson does not open an object itself, so the reader must already be inside the data
     * object. {"challengeResponse":true} yields true, while a body without the key throws a
     * NullPointerException at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChallengeResponseMutation.Data {
      var _challengeResponse: Boolean? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _challengeResponse = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ChallengeResponseMutation.Data(
        challengeResponse = _challengeResponse!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChallengeResponseMutation.Data) {
      // The value is written unconditionally, since the field can never be null.
      writer.name("challengeResponse")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.challengeResponse)
    }
  }
}
