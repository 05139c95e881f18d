package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.PreferenceName
import ra.b_2
import ra.y
import va.f_2
import va.g_2

public object PreferenceName_ResponseAdapter : b_2<PreferenceName> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      PreferenceName {
    val rawValue = reader.nextString()!!

    return PreferenceName.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: PreferenceName,
  ) {
    // Passes rawValue to the writer, the string form fromJson reads back through safeValueOf.
    writer.X0(value.rawValue)
  }
}
