package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import ra.b_2
import ra.y
import va.f_2
import va.g_2

object AddressKind_ResponseAdapter : b_2<AddressKind> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): AddressKind {
    // The !! means a JSON null fails here rather than reaching safeValueOf.
    val __rawValue = reader.nextString()!!
    return AddressKind.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: AddressKind
  ) {
    writer.X0(value.rawValue)
  }
}
