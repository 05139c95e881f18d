/*
 * Writes the preferences-update mutation's variables as JSON, with a single "input" variable
 * serialized as an object by the input type's adapter. This adapter only writes: fromJson always
 * throws, because variables are sent to the server and are never parsed back.
 */
package com.zalvetec.graphql.apolloGateway.settings.adapter

import com.zalvetec.graphql.apolloGateway.settings.UpdateUserPreferencesMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.UpdatePreferencesInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateUserPreferencesMutation_VariablesAdapter : Adapter<UpdateUserPreferencesMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation {
        // Every call fails with IllegalStateException, so this adapter must not be used to read a
        // response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPreferencesMutation) {
        writer.name("input")
        // obj() wraps the input adapter so that the input's fields are written as a nested JSON
        // object under the "input" key.
        UpdatePreferencesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
