package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.LinkAispAccountToFundingSourceInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Write-only adapter for a mutation input whose four fields are all required.
 */
public object LinkAispAccountToFundingSourceInput_InputAdapter : Adapter<LinkAispAccountToFundingSourceInput>
        {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            LinkAispAccountToFundingSourceInput {
        // Input types are never deserialized, so reaching this is treated as a programming error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LinkAispAccountToFundingSourceInput,
    ) {
        // All four keys are written unconditionally, in this fixed order. Each name call must come
        // before its value.
        writer.name("accountId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("aispAccountId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.aispAccountId)
        writer.name("aispConnectionId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.aispConnectionId)
        writer.name("fundingSourceId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceId)
    }
}
