/*
 * Writes a GetAispAccountByIdInput as three string fields and refuses to decode one.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetAispAccountByIdInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetAispAccountByIdInput_InputAdapter : Adapter<GetAispAccountByIdInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAispAccountByIdInput {
      // Any decode attempt throws IllegalStateException and leaves the reader untouched.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetAispAccountByIdInput,
    ) {
        // Every field is required and emitted unconditionally, in the order accountId,
        // aispAccountId, aispConnectionId. Each name call must come before its value. No
        // beginObject appears here, so the caller must already have opened the enclosing object.
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("aispAccountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.aispAccountId)
        writer.name("aispConnectionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.aispConnectionId)
    }
}
