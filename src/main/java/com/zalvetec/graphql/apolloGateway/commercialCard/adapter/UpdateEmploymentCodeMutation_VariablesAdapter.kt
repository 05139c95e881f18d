/*
 * Writes the variables of UpdateEmploymentCodeMutation as JSON. accountID is written as a plain
 * string, then request goes through the UpdateEmploymentCodeRequest input adapter. Parsing
 * variables is not supported.
 */
package com.zalvetec.graphql.apolloGateway.commercialCard.adapter

import com.zalvetec.graphql.apolloGateway.commercialCard.UpdateEmploymentCodeMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.UpdateEmploymentCodeRequest_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


public object UpdateEmploymentCodeMutation_VariablesAdapter :
    Adapter<UpdateEmploymentCodeMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateEmploymentCodeMutation {
    // Variables are only serialized, so every fromJson call fails here.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEmploymentCodeMutation,
  ): Unit {
    writer.name("accountID")
    // StringAdapter is the non-null string adapter, so accountID is written as a string with no
    // null case.
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("request")
    UpdateEmploymentCodeRequest_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.request)
  }
}
