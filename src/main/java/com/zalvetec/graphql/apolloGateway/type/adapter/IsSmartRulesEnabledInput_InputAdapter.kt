/*
 * Writes an IsSmartRulesEnabledInput as one required account_id string; decoding is not supported.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.IsSmartRulesEnabledInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IsSmartRulesEnabledInput_InputAdapter : Adapter<IsSmartRulesEnabledInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsSmartRulesEnabledInput {
      // Throws IllegalStateException without reading.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: IsSmartRulesEnabledInput,
    ) {
        // The key stays snake_case as account_id, matching the property name and unlike the
        // camelCase accountId keys written for other inputs, so renaming it changes what the
        // server receives.
        writer.name("account_id")
        StringAdapter.toJson(writer, customScalarAdapters, value.account_id)
    }
}
