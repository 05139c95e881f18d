/*
 * Writes a FundingSourcesFilterInput's fields, cardTypes then types, each only when it is
 * Optional.Present; decoding is refused.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.FundingSourcesFilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object FundingSourcesFilterInput_InputAdapter : Adapter<FundingSourcesFilterInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundingSourcesFilterInput {
      // Decoding this input type throws IllegalStateException without reading anything.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FundingSourcesFilterInput,
    ) {
        val cardTypes = value.cardTypes
        // Optional.Absent leaves the key out entirely, while Present(null) still writes
        // "cardTypes": null, so absent and explicit null stay distinct.
        if (cardTypes is Optional.Present) {
            writer.name("cardTypes")
            // present() unwraps the Optional, nullable() allows a null list, and list() writes
            // each element in order through CardType_ResponseAdapter.
            CardType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, cardTypes)
        }
        val types = value.types
        if (types is Optional.Present) {
            writer.name("types")
            WalletFundingSourceType_ResponseAdapter.list().nullable().present().toJson(writer,
                    customScalarAdapters, types)
        }
    }
}
