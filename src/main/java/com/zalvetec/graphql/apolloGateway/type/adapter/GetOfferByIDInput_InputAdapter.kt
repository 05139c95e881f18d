/*
 * Writes a GetOfferByIDInput as its one required id string and refuses to decode one.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetOfferByIDInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetOfferByIDInput_InputAdapter : Adapter<GetOfferByIDInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOfferByIDInput {
      // Every call throws IllegalStateException, and nothing is read from the reader.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetOfferByIDInput,
    ) {
        // The value goes out as a JSON string under the key "id", inside an object the caller must
        // already have opened.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
