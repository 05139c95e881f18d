package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.ChallengeResponseInput
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object ChallengeResponseInput_InputAdapter : b_2<ChallengeResponseInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: y):
      ChallengeResponseInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ChallengeResponseInput
  ) {
    // No field here is wrapped in s0_2, so all four keys are always written, in this order.
    writer.y0("acs")
    ACSType_ResponseAdapter.toJson(writer, customScalarAdapters, value.acs)
    writer.y0("transactionID")
    d_2.a.toJson(writer, customScalarAdapters, value.transactionID)
    writer.y0("challengeType")
    ChallengeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.challengeType)
    writer.y0("curveCardID")
    d_2.a.toJson(writer, customScalarAdapters, value.curveCardID)
  }
}
