/*
 * Writes the mutation's variables as JSON for the request. The adapter only serializes, because
 * its fromJson throws unconditionally.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.SetPaymentMethodRequestMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetPaymentMethodRequestMutation_VariablesAdapter : Adapter<SetPaymentMethodRequestMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPaymentMethodRequestMutation {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes accountID and then fundingSourceID as strings into an object the caller has already
     * opened. No other member of the mutation is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPaymentMethodRequestMutation) {
        writer.name("accountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
        writer.name("fundingSourceID")
        StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)
    }
}
