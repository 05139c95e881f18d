/*
 * Maps the Share enum to and from a JSON string, reading through Share.safeValueOf and writing
 * rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.Share
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object Share_ResponseAdapter : Adapter<Share> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Share {
    // nextString must return a string here; a null is turned into a NullPointerException by the
    // !!.
    val rawValue = reader.nextString()!!

    return Share.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Share,
  ) {
    writer.value(value.rawValue)
  }
}
