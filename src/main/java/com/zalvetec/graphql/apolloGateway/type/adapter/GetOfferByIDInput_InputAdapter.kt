package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetOfferByIDInput
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object GetOfferByIDInput_InputAdapter : Adapter<GetOfferByIDInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOfferByIDInput {
      // Always throws: this input type is write-only here.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetOfferByIDInput,
    ) {
        // id is the sole field and is always emitted.
        writer.y0("id")
        Adapters.a.toJson(writer, customScalarAdapters, value.id)
    }
}
