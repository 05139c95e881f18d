/*
 * Writes RevokeAispConnectionInput as JSON object fields and throws when asked to read one. Both
 * fields are required, so toJson writes them on every call, with no Optional checks.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.RevokeAispConnectionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RevokeAispConnectionInput_InputAdapter : Adapter<RevokeAispConnectionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RevokeAispConnectionInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RevokeAispConnectionInput,
  ) {
    // Each field is written as a name followed by its value; StringAdapter writes both ids as JSON
    // strings, accountId first and then connectionId.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("connectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.connectionId)
  }
}
