package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.ACSType
import ra.b_2
import ra.y
import va.f_2
import va.g_2

object ACSType_ResponseAdapter : b_2<ACSType> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): ACSType {
    // With !!, a null string throws here instead of reaching safeValueOf.
    val __rawValue = reader.nextString()!!
    return ACSType.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ACSType
  ) {
    writer.X0(value.rawValue)
  }
}
