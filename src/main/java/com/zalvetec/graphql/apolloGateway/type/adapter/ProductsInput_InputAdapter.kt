/*
 * Serialises ProductsInput to JSON and refuses to read it back. toJson writes bare name and value
 * pairs with no beginObject or endObject, so the caller must open and close the enclosing object.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ProductsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object ProductsInput_InputAdapter : Adapter<ProductsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductsInput {
    // Input objects are only ever sent, so any attempt to read one from a response fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductsInput,
  ) {
    // Optional fields are written only when a value is present
    if (value.minimumTier is Optional.Present) {
      writer.name("minimumTier")
      // present() unwraps the Optional and NullableIntAdapter writes the Int or null, so
      // Present(3) gives minimumTier: 3 and Present(null) gives minimumTier: null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.minimumTier)
    }
    if (value.productBinType is Optional.Present) {
      writer.name("productBinType")
      ProductBinType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.productBinType)
    }
  }
}
