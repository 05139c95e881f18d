package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ActivateCurveCardMutation
import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y
import va.f_2
import va.g_2

/**
 * This adapter only writes the mutation's variables; fromJson always throws.
 */
object ActivateCurveCardMutation_VariablesAdapter : b_2<ActivateCurveCardMutation> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): ActivateCurveCardMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: y, value: ActivateCurveCardMutation) {
    // The lastFourDigits key is written only when the value is an s0_2.c_2. Otherwise the key is
    // left out entirely.
    if (value.lastFourDigits is s0_2.c_2) {
      writer.y0("lastFourDigits")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.lastFourDigits)
    }
  }
}
