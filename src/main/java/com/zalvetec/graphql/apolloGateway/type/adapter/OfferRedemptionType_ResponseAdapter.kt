package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.OfferRedemptionType
import api.Adapter
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

public object OfferRedemptionType_ResponseAdapter : Adapter<OfferRedemptionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferRedemptionType {
        // The !! throws on a JSON null. Strings are resolved only through safeValueOf.
        val rawValue = reader.nextString()!!
        return OfferRedemptionType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferRedemptionType) {
        // Writes rawValue rather than the constant name.
        writer.value(value.rawValue)
    }
}
