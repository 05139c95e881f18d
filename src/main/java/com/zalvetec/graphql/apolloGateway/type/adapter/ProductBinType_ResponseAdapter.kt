/*
 * Converts ProductBinType between its JSON string and its enum form; ProductsInput_InputAdapter
 * wraps this object in nullable() and present() to write its optional productBinType field.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ProductBinType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProductBinType_ResponseAdapter : Adapter<ProductBinType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductBinType {
    val rawValue = reader.nextString()!!

    // Whatever string arrives is handed to safeValueOf unchanged, and that lookup decides which
    // enum value comes back.
    return ProductBinType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductBinType,
  ) {
    writer.value(value.rawValue)
  }
}
