package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.RefferralQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object RefferralQuery_VariablesAdapter : b_2<RefferralQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): RefferralQuery {
    // Variables are only ever written, so reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    value: RefferralQuery,
  ) {
    // code is the only variable sent.
    writer.y0("code")
    d_2.a.toJson(writer, customScalarAdapters, value.code)
  }
}
