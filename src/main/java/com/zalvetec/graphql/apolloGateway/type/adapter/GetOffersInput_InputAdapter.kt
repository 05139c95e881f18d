/*
 * Writes a GetOffersInput as a required limit number and a pageToken string, with no decoding
 * support.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetOffersInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetOffersInput_InputAdapter : Adapter<GetOffersInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOffersInput {
      // Throws IllegalStateException on every call, so this adapter only serializes.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetOffersInput,
    ) {
        // Both fields are written unconditionally, limit first, so limit = 20 and pageToken "p1"
        // produce "limit": 20 followed by "pageToken": "p1".
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("pageToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.pageToken)
    }
}
