package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.PhysicalCardWaitListInput
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object PhysicalCardWaitListInput_InputAdapter : b_2<PhysicalCardWaitListInput> {
  /**
   * Only serialization is supported; any attempt to read this type throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y): PhysicalCardWaitListInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: y, value: PhysicalCardWaitListInput) {
    // The single key is always written; its name must match the schema exactly.
    writer.y0("userID")
    d_2.b.toJson(writer, customScalarAdapters, value.userID)
  }
}
