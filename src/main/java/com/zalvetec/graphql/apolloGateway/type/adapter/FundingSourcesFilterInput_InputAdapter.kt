package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.FundingSourcesFilterInput
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.Optional
import va.JsonReader
import va.JsonWriter

object FundingSourcesFilterInput_InputAdapter : Adapter<FundingSourcesFilterInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundingSourcesFilterInput {
      // Always throws: this adapter can only write an input object, never read one back.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FundingSourcesFilterInput,
    ) {
        // Both fields are optional. A field that is not Present emits nothing, not even its key,
        // so an empty filter writes no entries.
        val cardTypes = value.cardTypes
        if (cardTypes is Optional.Present) {
            writer.y0("cardTypes")
            // The wrapping around CardType_ResponseAdapter has to match the declared type of
            // cardTypes.
            Adapters.e(Adapters.b(Adapters.a(CardType_ResponseAdapter))).b(writer, customScalarAdapters, cardTypes)
        }
        val types = value.types
        if (types is Optional.Present) {
            writer.y0("types")
            Adapters.e(Adapters.b(Adapters.a(WalletFundingSourceType_ResponseAdapter))).b(writer,
                    customScalarAdapters, types)
        }
    }
}
