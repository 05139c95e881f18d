/*
 * Serializes the single accountID variable of GetAvailableFundingSourceTypesQuery as a string
 * field. Reading the query back from JSON is not supported.
 */
package com.zalvetec.graphql.apolloGateway.fundingSource.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.fundingSource.GetAvailableFundingSourceTypesQuery

public object GetAvailableFundingSourceTypesQuery_VariablesAdapter : Adapter<GetAvailableFundingSourceTypesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAvailableFundingSourceTypesQuery {
        // Variables are only ever written, so fromJson always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAvailableFundingSourceTypesQuery) {
        // Only the name and value are written here; this method emits neither the opening nor the
        // closing brace of the surrounding object.
        writer.name("accountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    }
}
