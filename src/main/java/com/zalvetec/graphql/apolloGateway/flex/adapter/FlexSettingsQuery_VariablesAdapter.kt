/*
 * Writes the three operation variables of FlexSettingsQuery as a JSON object and refuses to read
 * them back.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.flex.FlexSettingsQuery

object FlexSettingsQuery_VariablesAdapter : Adapter<FlexSettingsQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FlexSettingsQuery {
        // fromJson throws IllegalStateException on every call, so this adapter works only in the
        // writing direction.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes accountID, termEnabled and aispEnabled in that fixed order, each name followed by its
     * value.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlexSettingsQuery
    ) {
        writer.name("accountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
        writer.name("termEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.termEnabled)
        writer.name("aispEnabled")
        // The key "aispEnabled" matches the variable name that GetAispConnectionsByAccount in the
        // response adapter evaluates to decide whether to read its fragment.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.aispEnabled)
    }
}
