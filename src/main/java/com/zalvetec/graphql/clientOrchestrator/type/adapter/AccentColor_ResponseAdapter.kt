package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.AccentColor
import ra.b_2
import ra.y
import va.f_2
import va.g_2

object AccentColor_ResponseAdapter : b_2<AccentColor> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): AccentColor {
    val __rawValue = reader.nextString()!!
    return AccentColor.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: AccentColor
  ) {
    // Writes rawValue, the same form that fromJson reads back through safeValueOf.
    writer.X0(value.rawValue)
  }
}
