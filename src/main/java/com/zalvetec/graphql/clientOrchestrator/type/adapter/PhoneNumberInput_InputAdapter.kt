package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumberInput
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Input types are only ever serialized, so reading one always throws IllegalStateException.
 */
object PhoneNumberInput_InputAdapter : b_2<PhoneNumberInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): PhoneNumberInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: y, value: PhoneNumberInput) {
    // Key strings must match the schema names; "prefix" is written before "number".
    writer.y0("prefix")
    d_2.b.toJson(writer, customScalarAdapters, value.prefix)

    writer.y0("number")
    d_2.a.toJson(writer, customScalarAdapters, value.number)
  }
}
