/*
 * Serializes a LaunchpadItemInput into GraphQL input JSON. The adapter is write-only, so fromJson
 * always throws, and toJson emits only the ids field, and only when it was explicitly set.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LaunchpadItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object LaunchpadItemInput_InputAdapter : Adapter<LaunchpadItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LaunchpadItemInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LaunchpadItemInput) {
        // Absent ids are skipped entirely, so the key is left out rather than sent as null.
        // Present(null) still writes "ids":null through the nullable wrapper, and
        // Present(listOf("a","b")) writes "ids":["a","b"].
        if (value.ids is Optional.Present) {
            writer.name("ids")
            StringAdapter.list().nullable().present()
                    .toJson(writer, customScalarAdapters, value.ids)
        }
    }
}
