package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.UpdateMerchantControlInput
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object UpdateMerchantControlInput_InputAdapter : b_2<UpdateMerchantControlInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): UpdateMerchantControlInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: y, value: UpdateMerchantControlInput) {
    // All four keys are always written in this order; no presence check guards any of them.
    writer.y0("id")
    d_2.a.toJson(writer, customScalarAdapters, value.id)

    writer.y0("categories")
    // categories uses an adapter composed around d_2.b rather than a single plain one.
    d_2.a(d_2.b).b(writer, customScalarAdapters, value.categories)

    writer.y0("fundingSourceID")
    d_2.a.toJson(writer, customScalarAdapters, value.fundingSourceID)

    writer.y0("enabled")
    d_2.f.toJson(writer, customScalarAdapters, value.enabled)
  }
}
