package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ReferralIncentiveType
import ra.b_2
import ra.y
import va.f_2
import va.g_2

public object ReferralIncentiveType_ResponseAdapter : b_2<ReferralIncentiveType> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      ReferralIncentiveType {
    // A null value throws NullPointerException here, so callers never receive a null
    // ReferralIncentiveType from this adapter.
    val rawValue = reader.nextString()!!

    return ReferralIncentiveType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ReferralIncentiveType,
  ) {
    writer.X0(value.rawValue)
  }
}
