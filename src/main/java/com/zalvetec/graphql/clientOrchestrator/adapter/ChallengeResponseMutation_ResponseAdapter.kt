package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ChallengeResponseMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object ChallengeResponseMutation_ResponseAdapter {
  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.ChallengeResponseMutation.Data]
   */
  object Data : b_2<ChallengeResponseMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "challengeResponse"
    )

    /**
     * challengeResponse is a required Boolean. If it is absent or null, the !! throws, so a false
     * result can only come from the response itself.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): ChallengeResponseMutation.Data {
      var _challengeResponse: Boolean? = null

      loop@while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _challengeResponse = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ChallengeResponseMutation.Data(
        challengeResponse = _challengeResponse!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: ChallengeResponseMutation.Data) {
      writer.y0("challengeResponse")
      d_2.f.toJson(writer, customScalarAdapters, value.challengeResponse)
    }
  }
}
