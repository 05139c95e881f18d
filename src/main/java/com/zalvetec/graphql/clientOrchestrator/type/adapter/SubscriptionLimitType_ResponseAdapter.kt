package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitType
import ra.b_2
import ra.y
import va.f_2
import va.g_2

object SubscriptionLimitType_ResponseAdapter : b_2<SubscriptionLimitType> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): SubscriptionLimitType {
    val rawValue = reader.nextString()!!
    return SubscriptionLimitType.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: y, value: SubscriptionLimitType) {
    // Writes rawValue, the exact string that fromJson reads back and converts with safeValueOf.
    writer.X0(value.rawValue)
  }
}
