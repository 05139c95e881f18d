package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SetSelectedCashbackMerchantsInput
import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y
import va.f_2
import va.g_2

public object SetSelectedCashbackMerchantsInput_InputAdapter : b_2<SetSelectedCashbackMerchantsInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      SetSelectedCashbackMerchantsInput {
    // Always throws: this adapter only writes the input.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: SetSelectedCashbackMerchantsInput,
  ) {
    // Optional field is written only when a value is present
    if (value.merchantIDs is s0_2.c_2) {
      // Keep the name call directly before its value call; an absent merchantIDs emits neither.
      writer.y0("merchantIDs")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer,
          customScalarAdapters, value.merchantIDs)
    }
  }
}
