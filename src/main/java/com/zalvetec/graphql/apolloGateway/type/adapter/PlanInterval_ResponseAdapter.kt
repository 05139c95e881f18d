package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.PlanInterval
import ra.b_2
import ra.y
import va.f_2
import va.g_2

public object PlanInterval_ResponseAdapter : b_2<PlanInterval> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      PlanInterval {
    // A null token fails here with NullPointerException; safeValueOf only ever sees a non-null
    // string.
    val rawValue = reader.nextString()!!

    return PlanInterval.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: PlanInterval,
  ) {
    writer.X0(value.rawValue)
  }
}
