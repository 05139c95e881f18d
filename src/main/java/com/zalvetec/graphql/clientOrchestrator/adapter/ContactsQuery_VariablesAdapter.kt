package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ContactsQuery
import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y
import va.f_2
import va.g_2

public object ContactsQuery_VariablesAdapter : b_2<ContactsQuery> {
  /**
   * Always throws IllegalStateException. This adapter exists only to write the query's variables.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y): ContactsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ContactsQuery,
  ) {
    // only a present optional is written
    if (value.prefixes is s0_2.c_2) {
      writer.y0("prefixes")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customScalarAdapters,
          value.prefixes)
    }
  }
}
