/*
 * Converts the UnlinkAispAccountToFundingSourceResult enum to and from its GraphQL string form.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.UnlinkAispAccountToFundingSourceResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A singleton with no state, usable for both reading and writing.
 */
object UnlinkAispAccountToFundingSourceResult_ResponseAdapter :
    Adapter<UnlinkAispAccountToFundingSourceResult> {
    /**
     * Reads the enum as a string from the current JSON token.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UnlinkAispAccountToFundingSourceResult {
        // The `!!` throws NullPointerException on a JSON null, so this adapter handles only
        // non-null values.
        val __enum = reader.nextString()!!
        // The raw string is passed to safeValueOf to choose the constant.
        return UnlinkAispAccountToFundingSourceResult.safeValueOf(__enum)
    }

    /**
     * Writes the opposite way from fromJson, emitting a JSON string.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UnlinkAispAccountToFundingSourceResult,
    ) {
        // The value written is the constant's rawValue.
        writer.value(value.rawValue)
    }
}
