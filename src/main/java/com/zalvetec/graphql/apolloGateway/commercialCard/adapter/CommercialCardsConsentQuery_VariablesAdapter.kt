/*
 * Writes the variables of CommercialCardsConsentQuery to JSON. Reading them back is not supported.
 */
package com.zalvetec.graphql.apolloGateway.commercialCard.adapter

import com.zalvetec.graphql.apolloGateway.commercialCard.CommercialCardsConsentQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present


object CommercialCardsConsentQuery_VariablesAdapter: Adapter<CommercialCardsConsentQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommercialCardsConsentQuery {
        // Variables are only sent, so any attempt to read them throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommercialCardsConsentQuery) {
        // Optional.Absent leaves out the accountID key, while Optional.Present(null) writes
        // "accountID": null. present() unwraps the Present value before NullableStringAdapter
        // writes it.
        if (value.accountID is Optional.Present) {
            writer.name("accountID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
        }
    }
}
