package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.ChallengeType
import ra.b_2
import ra.y
import va.f_2
import va.g_2

object ChallengeType_ResponseAdapter : b_2<ChallengeType> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): ChallengeType {
    // A null string throws here because of !!; any other string is passed on unchanged.
    val __rawValue = reader.nextString()!!
    return ChallengeType.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ChallengeType
  ) {
    writer.X0(value.rawValue)
  }
}
