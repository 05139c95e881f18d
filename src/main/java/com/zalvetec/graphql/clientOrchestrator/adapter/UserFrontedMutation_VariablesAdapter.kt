/*
 * Serializes the variables of UserFrontedMutation, its name and enabled values, as JSON fields,
 * and refuses to read them back.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UserFrontedMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.PreferenceName_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserFrontedMutation_VariablesAdapter : Adapter<UserFrontedMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFrontedMutation {
        // Variables are only ever written into a request, so any attempt to decode them throws
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFrontedMutation) {
        // The writer must already be inside an open JSON object. name is encoded through the
        // PreferenceName adapter and enabled as a boolean.
        writer.name("name")
        PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
