package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardCostQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object RequestPhysicalCardCostQuery_VariablesAdapter :
    b_2<RequestPhysicalCardCostQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): RequestPhysicalCardCostQuery {
    // Only toJson is meant for these variables, and reading always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    value: RequestPhysicalCardCostQuery,
  ) {
    // userId goes through the same adapter as the Int amount fields in the response.
    writer.y0("userId")
    d_2.b.toJson(writer, customScalarAdapters, value.userId)
  }
}
