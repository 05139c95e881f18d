package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetInactiveFlexHomeDataQuery
import ra.Adapter
import ra.CustomScalarAdapters
import ra.StringAdapter
import va.JsonReader
import va.JsonWriter

object GetInactiveFlexHomeDataQuery_VariablesAdapter : Adapter<GetInactiveFlexHomeDataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInactiveFlexHomeDataQuery {
    // This adapter only writes variables, and reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * accountID is written every time as a non-null String, with no absent case.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInactiveFlexHomeDataQuery) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
