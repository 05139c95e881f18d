/*
 * Writes an UpdatePreferencesInput as a JSON object holding up to three optional lists of
 * preferences: boolean, string-array and string. Each list is written only when its Optional is
 * Present, and each element is passed to the matching element adapter. Reading this type throws.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.UpdatePreferencesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * A stateless singleton, so one instance serves every call.
 */
object UpdatePreferencesInput_InputAdapter :
    Adapter<UpdatePreferencesInput> {
    /**
     * Parsing is unsupported for input types and always throws IllegalStateException.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdatePreferencesInput =
        throw IllegalStateException("Input type used in output position")

    /**
     * Any mix of the three lists may be sent; when all three are Absent the result is an empty
     * object {}.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePreferencesInput,
    ) {
        // Absent omits the key, Present(null) writes null, and Present(emptyList()) writes [].
        if (value.booleanPreferences is Optional.Present) {
            writer.name("booleanPreferences")
            // Each BooleanPreferenceInput is written as its own JSON object inside the array by
            // obj(); list() forms the array, nullable() allows null, and present() unwraps the
            // Optional.
            BooleanPreferenceInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
                    value.booleanPreferences)
        }
        // Uses the same presence rule as booleanPreferences.
        if (value.stringArrayPreferences is Optional.Present) {
            writer.name("stringArrayPreferences")
            // Each element is delegated to StringArrayPreferenceInput_InputAdapter, so it becomes
            // {"name": ..., "value": [...]}.
            StringArrayPreferenceInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
                    value.stringArrayPreferences)
        }
        // Uses the same presence rule as the other two lists.
        if (value.stringPreferences is Optional.Present) {
            writer.name("stringPreferences")
            // Each element becomes {"name": ..., "value": "..."} through
            // StringPreferenceInput_InputAdapter.
            StringPreferenceInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
                    value.stringPreferences)
        }
    }
}
