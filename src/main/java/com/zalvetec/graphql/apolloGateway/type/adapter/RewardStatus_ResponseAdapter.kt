package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.RewardStatus
import ra.b_2
import ra.y
import va.f_2
import va.g_2

public object RewardStatus_ResponseAdapter : b_2<RewardStatus> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      RewardStatus {
    // Non-null assertion: a null status in the response throws instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!

    return RewardStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: RewardStatus,
  ) {
    writer.X0(value.rawValue)
  }
}
