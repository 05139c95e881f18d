package com.zalvetec.graphql.apolloGateway.dranebex.adapter

import com.zalvetec.graphql.apolloGateway.dranebex.GetDranebexConfigQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetDranebexConfigQuery_VariablesAdapter : b_2<GetDranebexConfigQuery> {

  override fun fromJson(reader: f_2, customScalarAdapters: y):
      GetDranebexConfigQuery {
    // Always throws, so variables can be written but never parsed back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
   customScalarAdapters: y,
    value: GetDranebexConfigQuery
  ) {
    // accountID is the only variable and the only field written.
    writer.y0("accountID")
    d_2.a.toJson(writer, customScalarAdapters, value.accountID)
  }
}
