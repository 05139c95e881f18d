/*
 * Writes a GetGroupedOffersInput as an optional limit followed by a required screenType; decoding
 * is refused.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetGroupedOffersInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object GetGroupedOffersInput_InputAdapter : Adapter<GetGroupedOffersInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGroupedOffersInput {
      // Always throws IllegalStateException, so this input type can only be written.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetGroupedOffersInput,
    ) {
        val limit = value.limit
        // Only a Present limit is written: Present(10) gives "limit": 10, Present(null) gives
        // "limit": null, and Absent omits the key.
        if (limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, limit)
        }
        writer.name("screenType")
        // screenType is written on every call, and its encoding is left to
        // ScreenType_ResponseAdapter.
        ScreenType_ResponseAdapter.toJson(writer, customScalarAdapters, value.screenType)
    }
}
