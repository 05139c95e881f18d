/*
 * Reads and writes the verify-email mutation's response data, which holds one required string
 * field named triggerVerificationEmail. fromJson loops over the object's keys, keeps the value for
 * index 0 of RESPONSE_NAMES, and builds the Data object. toJson writes that same key and value
 * back out.
 */
package com.zalvetec.graphql.apolloGateway.settings.adapter

import com.zalvetec.graphql.apolloGateway.settings.VerifyEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerifyEmailMutation_ResponseAdapter {
    object Data : Adapter<VerifyEmailMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("triggerVerificationEmail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyEmailMutation.Data {
            var triggerVerificationEmail: String? = null
            // Reading stops at the first selectName result other than 0. If the key repeats, the
            // last string read is kept.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                triggerVerificationEmail = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // If "triggerVerificationEmail" was absent, `!!` throws a NullPointerException instead
            // of returning a Data object.
            return VerifyEmailMutation.Data(
                triggerVerificationEmail = triggerVerificationEmail!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyEmailMutation.Data) {
            writer.name("triggerVerificationEmail")
            // The value is written as a JSON string through StringAdapter, matching how fromJson
            // reads it.
            StringAdapter.toJson(writer, customScalarAdapters, value.triggerVerificationEmail)
        }
    }
}
