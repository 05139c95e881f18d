/*
 * Converts the LaunchpadAction GraphQL enum between its JSON string form and the Kotlin type,
 * reading the string through safeValueOf and writing rawValue back out.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LaunchpadAction_ResponseAdapter : Adapter<LaunchpadAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LaunchpadAction {
        // The !! throws NullPointerException when nextString returns null, so a JSON null never
        // reaches safeValueOf.
        val rawValue = reader.nextString()!!
        return LaunchpadAction.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LaunchpadAction) {
        writer.value(value.rawValue)
    }
}
