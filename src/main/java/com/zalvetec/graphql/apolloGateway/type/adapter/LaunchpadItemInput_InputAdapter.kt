package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LaunchpadItemInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import json.JsonReader
import json.JsonWriter

public object LaunchpadItemInput_InputAdapter : Adapter<LaunchpadItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LaunchpadItemInput {
        // Input objects are only ever written, so any attempt to read one fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LaunchpadItemInput) {
        // When ids is Absent, the "ids" key is left out entirely. Any Present value, null
        // included, writes the key.
        if (value.ids is Optional.Present) {
            writer.name("ids")
            Adapters.optional(Adapters.nullable(Adapters.list(Adapters.StringAdapter)))
                    .b(writer, customScalarAdapters, value.ids)
        }
    }
}
