/*
 * Writes the query's two variables, accountID and transactionID, as string JSON fields in that
 * order; reading variables back always fails.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.TransactionSwitchingOptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TransactionSwitchingOptionsQuery_VariablesAdapter : Adapter<TransactionSwitchingOptionsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionSwitchingOptionsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TransactionSwitchingOptionsQuery,
    ) {
        // No object is opened or closed here, so both fields go into an object the caller has
        // already begun, and both values are non-null Strings.
        writer.name("accountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
        writer.name("transactionID")
        StringAdapter.toJson(writer, customScalarAdapters, value.transactionID)
    }
}
