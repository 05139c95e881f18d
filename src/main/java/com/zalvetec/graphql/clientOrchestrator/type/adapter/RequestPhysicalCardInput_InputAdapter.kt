package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.RequestPhysicalCardInput
import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y
import va.f_2
import va.g_2

object RequestPhysicalCardInput_InputAdapter : b_2<RequestPhysicalCardInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): RequestPhysicalCardInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: y, value: RequestPhysicalCardInput) {
    // curveCardId is always written, while fundingSourceId below may be left out.
    writer.y0("curveCardId")
    d_2.b.toJson(writer, customScalarAdapters, value.curveCardId)

    // Only written when the optional value is present
    if (value.fundingSourceId is s0_2.c_2) {
      // The key is written inside the check, so no field name appears without a value. Any other
      // fundingSourceId value omits the key entirely.
      writer.y0("fundingSourceId")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.fundingSourceId as s0_2.c_2)
    }
  }
}
