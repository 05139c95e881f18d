/*
 * Maps the LegacyWalletItemType enum to and from its JSON string. Reads parse with safeValueOf and
 * writes emit rawValue, so both directions use the same string.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LegacyWalletItemType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LegacyWalletItemType_ResponseAdapter : Adapter<LegacyWalletItemType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyWalletItemType {
        // A null from nextString fails here with NullPointerException via !! before safeValueOf is
        // called.
        val rawValue = reader.nextString()!!
        return LegacyWalletItemType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegacyWalletItemType) {
        writer.value(value.rawValue)
    }
}
