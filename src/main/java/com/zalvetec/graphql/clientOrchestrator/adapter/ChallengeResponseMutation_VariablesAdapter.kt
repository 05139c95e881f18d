package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ChallengeResponseMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.ChallengeResponseInput_InputAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object ChallengeResponseMutation_VariablesAdapter : b_2<ChallengeResponseMutation> {
  /**
   * Reading variables back always throws IllegalStateException, because this adapter only writes
   * them.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y): ChallengeResponseMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: y, `value`: ChallengeResponseMutation) {
    // The only variable sent is value.request, under the name "request".
    writer.y0("request")
    d_2.d(ChallengeResponseInput_InputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.request)
  }
}
