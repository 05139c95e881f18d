/*
 * Sends an ExtendAispConnectionInput as two string fields, accountId then aispConnectionId, and
 * throws on any read.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ExtendAispConnectionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExtendAispConnectionInput_InputAdapter : Adapter<ExtendAispConnectionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExtendAispConnectionInput {
    // Reading this input type always fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExtendAispConnectionInput
  ) {
    // Keys are written exactly as spelled here, accountId with a lowercase d, and the caller owns
    // the surrounding beginObject and endObject.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    writer.name("aispConnectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.aispConnectionId)
  }
}
