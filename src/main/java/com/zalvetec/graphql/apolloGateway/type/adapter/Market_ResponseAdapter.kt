/*
 * Reads the Market enum from a JSON string with safeValueOf and writes it out as its rawValue
 * string.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.Market
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object Market_ResponseAdapter : Adapter<Market> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Market {
        // The !! throws NullPointerException if nextString returns null, so a Market is always
        // built from a real string.
        val rawValue = reader.nextString()!!
        return Market.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Market) {
        writer.value(value.rawValue)
    }
}
