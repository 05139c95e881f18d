package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.AddressInput
import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y
import va.f_2
import va.g_2

object AddressInput_InputAdapter : b_2<AddressInput> {
  /**
   * This type is only ever written; reading it from JSON always throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y): AddressInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: AddressInput
  ) {
    writer.y0("kind")
    AddressKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
    // An optional field is written only when it is s0_2.c_2; any other s0_2 leaves out the key
    // itself, so the output has no null entry for it.
    if (value.houseNumber is s0_2.c_2) {
      writer.y0("houseNumber")
      d_2.e(d_2.i).b(writer, customScalarAdapters,
          value.houseNumber)
    }
    writer.y0("addressLine1")
    d_2.a.toJson(writer, customScalarAdapters, value.addressLine1)
    if (value.addressLine2 is s0_2.c_2) {
      writer.y0("addressLine2")
      d_2.e(d_2.i).b(writer, customScalarAdapters,
          value.addressLine2)
    }
    writer.y0("postcode")
    d_2.a.toJson(writer, customScalarAdapters, value.postcode)
    writer.y0("city")
    d_2.a.toJson(writer, customScalarAdapters, value.city)
    writer.y0("countryCode")
    d_2.a.toJson(writer, customScalarAdapters, value.countryCode)
    if (value.state is s0_2.c_2) {
      writer.y0("state")
      d_2.e(d_2.i).b(writer, customScalarAdapters,
          value.state)
    }
  }
}
