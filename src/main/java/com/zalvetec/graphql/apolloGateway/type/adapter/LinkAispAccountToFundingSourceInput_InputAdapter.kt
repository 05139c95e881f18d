/*
 * Writes a LinkAispAccountToFundingSourceInput as GraphQL input JSON. All four string fields are
 * written unconditionally and in a fixed order. fromJson always throws because this type is only
 * sent, never read back.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LinkAispAccountToFundingSourceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LinkAispAccountToFundingSourceInput_InputAdapter : Adapter<LinkAispAccountToFundingSourceInput>
        {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LinkAispAccountToFundingSourceInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LinkAispAccountToFundingSourceInput,
    ) {
        // No beginObject or endObject is called here, so the caller must already have opened the
        // enclosing JSON object. The writer only receives name/value pairs, such as
        // "accountId":"...".
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("aispAccountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.aispAccountId)
        writer.name("aispConnectionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.aispConnectionId)
        writer.name("fundingSourceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceId)
    }
}
