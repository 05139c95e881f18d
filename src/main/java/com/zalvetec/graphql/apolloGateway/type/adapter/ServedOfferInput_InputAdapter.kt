/*
 * Writes ServedOfferInput as the fields of a JSON object and throws if asked to read one. Both
 * fields are required and are written on every call.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ServedOfferInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object ServedOfferInput_InputAdapter : Adapter<ServedOfferInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ServedOfferInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ServedOfferInput,
  ) {
    writer.name("ids")
    // list() writes ids as a JSON array of strings, for example ["a", "b"]; an empty list gives
    // [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
    writer.name("screenType")
    // Reuses the enum adapter, which writes the rawValue of screenType.
    ScreenType_ResponseAdapter.toJson(writer, customScalarAdapters, value.screenType)
  }
}
