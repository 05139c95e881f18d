package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetGroupedOffersInput
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.Optional
import va.JsonReader
import va.JsonWriter

object GetGroupedOffersInput_InputAdapter : Adapter<GetGroupedOffersInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGroupedOffersInput {
      // Always throws: this input type cannot be read.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetGroupedOffersInput,
    ) {
        // limit is optional. When it is not Present, its key is left out entirely.
        val limit = value.limit
        if (limit is Optional.Present) {
            writer.y0("limit")
            Adapters.e(Adapters.k).b(writer, customScalarAdapters, limit)
        }
        // screenType is required and always emitted, through the enum's own response adapter.
        writer.y0("screenType")
        ScreenType_ResponseAdapter.toJson(writer, customScalarAdapters, value.screenType)
    }
}
