package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.Platform
import ra.b_2
import ra.y
import va.f_2
import va.g_2

object Platform_ResponseAdapter : b_2<Platform> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): Platform {
    // A JSON null fails the !! with NullPointerException, so safeValueOf only sees non-null
    // strings.
    val rawValue = reader.nextString()!!
    return Platform.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: y, value: Platform) {
    writer.X0(value.rawValue)
  }
}
