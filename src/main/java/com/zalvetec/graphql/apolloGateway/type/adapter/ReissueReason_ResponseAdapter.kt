package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ReissueReason
import ra.b_2
import ra.y
import va.f_2
import va.g_2

public object ReissueReason_ResponseAdapter : b_2<ReissueReason> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      ReissueReason {
    val rawValue = reader.nextString()!!

    return ReissueReason.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ReissueReason,
  ) {
    // Passes rawValue to the writer, matching the string that fromJson maps back via safeValueOf.
    writer.X0(value.rawValue)
  }
}
