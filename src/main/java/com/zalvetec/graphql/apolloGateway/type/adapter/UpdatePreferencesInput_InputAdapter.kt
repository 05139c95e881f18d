package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.UpdatePreferencesInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Each preference kind is an optional, nullable list, so one request can carry any mix of boolean,
 * string and string-array preferences.
 */
object UpdatePreferencesInput_InputAdapter :
    Adapter<UpdatePreferencesInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdatePreferencesInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePreferencesInput,
    ) {
        // Absent omits the key, Present(null) sends null and Present(emptyList()) sends []. All
        // three are distinct on the wire.
        if (value.booleanPreferences is Optional.Present) {
            writer.name("booleanPreferences")
            // Each list element is written as a nested JSON object by its own input adapter.
            Adapters.present(
                    Adapters.nullable(
                        Adapters.list(
                            Adapters.obj(
                                BooleanPreferenceInput_InputAdapter
                            )
                        )
                    )
                ).toJson(writer, customScalarAdapters,
                    value.booleanPreferences)
        }
        if (value.stringArrayPreferences is Optional.Present) {
            writer.name("stringArrayPreferences")
            Adapters.present(
                    Adapters.nullable(
                        Adapters.list(
                            Adapters.obj(
                                StringArrayPreferenceInput_InputAdapter
                            )
                        )
                    )
                ).toJson(writer, customScalarAdapters,
                    value.stringArrayPreferences)
        }
        if (value.stringPreferences is Optional.Present) {
            writer.name("stringPreferences")
            Adapters.present(
                    Adapters.nullable(
                        Adapters.list(
                            Adapters.obj(
                                StringPreferenceInput_InputAdapter
                            )
                        )
                    )
                ).toJson(writer, customScalarAdapters,
                    value.stringPreferences)
        }
    }
}
