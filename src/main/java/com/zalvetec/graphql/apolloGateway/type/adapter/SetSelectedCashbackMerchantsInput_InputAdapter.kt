/*
 * Serialises SetSelectedCashbackMerchantsInput into JSON object fields and throws on any read. The
 * single field merchantIDs goes out as a string array, and the caller opens and closes the object
 * around it.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SetSelectedCashbackMerchantsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object SetSelectedCashbackMerchantsInput_InputAdapter : Adapter<SetSelectedCashbackMerchantsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetSelectedCashbackMerchantsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetSelectedCashbackMerchantsInput,
  ) {
    // Optional field is written only when a value is present
    if (value.merchantIDs is Optional.Present) {
      writer.name("merchantIDs")
      // present() unwraps the Optional, nullable() lets Present(null) be written as JSON null, and
      // list() writes each ID with StringAdapter, so Present(listOf("m1")) gives merchantIDs:
      // ["m1"].
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.merchantIDs)
    }
  }
}
