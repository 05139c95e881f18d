package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetOffersInput
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object GetOffersInput_InputAdapter : Adapter<GetOffersInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOffersInput {
      // Always throws: this input type cannot be read back.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetOffersInput,
    ) {
        // Neither limit nor pageToken is checked for Present, so both keys are always emitted.
        writer.y0("limit")
        Adapters.b.toJson(writer, customScalarAdapters, value.limit)
        writer.y0("pageToken")
        Adapters.a.toJson(writer, customScalarAdapters, value.pageToken)
    }
}
