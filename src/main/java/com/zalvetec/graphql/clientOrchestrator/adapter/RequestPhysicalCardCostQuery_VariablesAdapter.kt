/*
 * Serializes the userId variable of RequestPhysicalCardCostQuery for the request. fromJson always
 * throws, because this adapter is only ever used to write variables.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardCostQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RequestPhysicalCardCostQuery_VariablesAdapter :
    Adapter<RequestPhysicalCardCostQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPhysicalCardCostQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RequestPhysicalCardCostQuery,
  ) {
    writer.name("userId")
    // userId goes out as a JSON integer through IntAdapter. The enclosing object is opened and
    // closed by the caller.
    IntAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
