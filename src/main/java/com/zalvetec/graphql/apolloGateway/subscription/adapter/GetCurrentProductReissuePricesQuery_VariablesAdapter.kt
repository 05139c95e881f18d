/*
 * Writes the query's variables into a request body; reading is not supported, and the single
 * accountID variable is written only when it was explicitly set.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.zalvetec.graphql.apolloGateway.subscription.GetCurrentProductReissuePricesQuery

object GetCurrentProductReissuePricesQuery_VariablesAdapter : Adapter<GetCurrentProductReissuePricesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductReissuePricesQuery {
        // Always throws, so this adapter can never build a query from JSON.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductReissuePricesQuery) {
        // Optional.Absent leaves the accountID key out entirely, while Optional.Present(null)
        // writes accountID: null.
        if (value.accountID is Optional.Present) {
            writer.name("accountID")
            // present() unwraps the Optional.Present value so that NullableStringAdapter writes
            // either the string or null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
        }
    }
}
