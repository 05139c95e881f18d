/*
 * Writes the verify-email mutation's single variable, accountID, as a JSON string under the
 * "accountID" key. fromJson always throws, so this adapter only serializes outgoing variables and
 * cannot read them back.
 */
package com.zalvetec.graphql.apolloGateway.settings.adapter

import com.zalvetec.graphql.apolloGateway.settings.VerifyEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerifyEmailMutation_VariablesAdapter : Adapter<VerifyEmailMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyEmailMutation {
        // Every call throws IllegalStateException, so callers must only use toJson.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyEmailMutation) {
        writer.name("accountID")
        // accountID is written as a plain string, without an object wrapper.
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    }
}
