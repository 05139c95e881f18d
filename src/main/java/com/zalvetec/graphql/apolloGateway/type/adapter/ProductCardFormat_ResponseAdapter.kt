/*
 * Serialises ProductCardFormat as a bare JSON string: reading passes the string to
 * ProductCardFormat.safeValueOf and writing emits rawValue, so both directions use the same text.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ProductCardFormat
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProductCardFormat_ResponseAdapter : Adapter<ProductCardFormat> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductCardFormat {
    val rawValue = reader.nextString()!!

    return ProductCardFormat.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductCardFormat,
  ) {
    // Only the value is written here, so the caller must already have written the field name or be
    // inside an array.
    writer.value(value.rawValue)
  }
}
