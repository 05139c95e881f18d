/*
 * Writes an ActivateBoostOfferInput as the single string field "id" inside a JSON object that is
 * already open. Parsing it back is not supported.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.ActivateBoostOfferInput

object ActivateBoostOfferInput_InputAdapter : Adapter<ActivateBoostOfferInput> {
  /**
   * Input types are write-only, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateBoostOfferInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ActivateBoostOfferInput,
  ) {
    // For an id of "x", this line and the next emit "id":"x" inside the caller's object.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
