package com.zalvetec.graphql.apolloGateway.fundingSource.adapter

import apollo.Adapter
import apollo.CustomScalarAdapters
import apollo.StringAdapter
import apollojson.JsonReader
import apollojson.JsonWriter
import com.zalvetec.graphql.apolloGateway.fundingSource.GetAvailableFundingSourceTypesQuery

public object GetAvailableFundingSourceTypesQuery_VariablesAdapter : Adapter<GetAvailableFundingSourceTypesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAvailableFundingSourceTypesQuery {
        // fromJson always throws, because query variables are only ever serialized.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAvailableFundingSourceTypesQuery) {
        // accountID is the only variable written.
        writer.name("accountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    }
}
