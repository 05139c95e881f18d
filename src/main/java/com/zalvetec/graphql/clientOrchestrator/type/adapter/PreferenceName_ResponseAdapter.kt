package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import ra.b_2
import ra.y
import va.f_2
import va.g_2

object PreferenceName_ResponseAdapter : b_2<PreferenceName> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): PreferenceName {
    val rawValue = reader.nextString()!!
    return PreferenceName.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: y, value: PreferenceName) {
    // Emits rawValue, the same form that fromJson reads and passes to safeValueOf.
    writer.X0(value.rawValue)
  }
}
