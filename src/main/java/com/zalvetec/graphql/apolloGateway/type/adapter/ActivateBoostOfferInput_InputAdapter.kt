package com.zalvetec.graphql.apolloGateway.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import api.StringAdapter
import com.zalvetec.graphql.apolloGateway.type.ActivateBoostOfferInput
import json.JsonReader
import json.JsonWriter

object ActivateBoostOfferInput_InputAdapter : Adapter<ActivateBoostOfferInput> {
  /**
   * Always throws, because an input type is only ever serialized into request variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateBoostOfferInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ActivateBoostOfferInput,
  ) {
    // Writes a bare key/value pair. The enclosing object is opened by the caller.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
