package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitStatus
import ra.b_2
import ra.y
import va.f_2
import va.g_2

object SubscriptionLimitStatus_ResponseAdapter : b_2<SubscriptionLimitStatus> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): SubscriptionLimitStatus {
    // A JSON null throws NullPointerException here, before any conversion by safeValueOf.
    val rawValue = reader.nextString()!!
    return SubscriptionLimitStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: y, value: SubscriptionLimitStatus) {
    writer.X0(value.rawValue)
  }
}
