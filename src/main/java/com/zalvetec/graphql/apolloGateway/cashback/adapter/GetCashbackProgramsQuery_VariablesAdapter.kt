package com.zalvetec.graphql.apolloGateway.cashback.adapter

import com.zalvetec.graphql.apolloGateway.cashback.GetCashbackProgramsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.ProgramsInput_InputAdapter

import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y

import va.f_2
import va.g_2

object GetCashbackProgramsQuery_VariablesAdapter : b_2<GetCashbackProgramsQuery> {
  /**
   * These variables are only ever written. Reading them back always throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y):
      GetCashbackProgramsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: GetCashbackProgramsQuery
  ) {
    // input and accountID are each written only when they are s0_2.c_2, so the variables may hold
    // neither, one or both. When both are present, input always comes first.
    if (value.input is s0_2.c_2) {
      writer.y0("input")
      d_2.e(d_2.b(d_2.c(ProgramsInput_InputAdapter, false))).b(writer,
          customScalarAdapters, value.input)
    }
    if (value.accountID is s0_2.c_2) {
      writer.y0("accountID")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.accountID)
    }
  }
}
