package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.UpdatePreferencesInput
import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y
import va.f_2
import va.g_2

object UpdatePreferencesInput_InputAdapter : b_2<UpdatePreferencesInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): UpdatePreferencesInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: y, value: UpdatePreferencesInput) {
    writer.y0("name")
    // name is required and is written as the same rawValue string that
    // PreferenceName_ResponseAdapter emits.
    PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

    // Optional fields are only written when present
    if (value.enabled is s0_2.c_2) {
      // The key is written only after the check passes, so a skipped field leaves no key behind.
      writer.y0("enabled")
      d_2.e(d_2.l).b(writer, customScalarAdapters, value.enabled as s0_2.c_2)
    }

    if (value.stringValues is s0_2.c_2) {
      // stringValues follows the same rule: if the check fails, neither the key nor the value is
      // written.
      writer.y0("stringValues")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customScalarAdapters, value.stringValues as s0_2.c_2)
    }
  }
}
