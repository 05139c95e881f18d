/*
 * Serializes the variables of UpdateUserPreferencesMutation, its name and enabled values, as JSON
 * fields, and refuses to read them back.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateUserPreferencesMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.PreferenceName_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateUserPreferencesMutation_VariablesAdapter : Adapter<UpdateUserPreferencesMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation {
        // Variables only flow outward into the request, so decoding them always throws
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPreferencesMutation) {
        // The enclosing JSON object must already be open on the writer. name is encoded through
        // the PreferenceName adapter.
        writer.name("name")
        PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
