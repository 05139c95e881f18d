/*
 * Converts the LinkAispAccountToFundingSourceResult enum between its JSON string and the Kotlin
 * type. The string read from the response goes through safeValueOf, and toJson writes rawValue, so
 * a written value can be read back the same way.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LinkAispAccountToFundingSourceResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LinkAispAccountToFundingSourceResult_ResponseAdapter :
        Adapter<LinkAispAccountToFundingSourceResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LinkAispAccountToFundingSourceResult {
        // The !! throws NullPointerException if nextString returns null.
        val rawValue = reader.nextString()!!
        return LinkAispAccountToFundingSourceResult.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LinkAispAccountToFundingSourceResult,
    ) {
        writer.value(value.rawValue)
    }
}
