/*
 * Converts the OfferRedemptionType enum between its JSON string and the Kotlin type. Reads go
 * through safeValueOf and writes emit rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.OfferRedemptionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OfferRedemptionType_ResponseAdapter : Adapter<OfferRedemptionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferRedemptionType {
        // The !! turns a null from nextString into a NullPointerException before safeValueOf is
        // called.
        val rawValue = reader.nextString()!!
        return OfferRedemptionType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferRedemptionType) {
        writer.value(value.rawValue)
    }
}
