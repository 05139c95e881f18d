package com.zalvetec.graphql.apolloGateway.commercialCard.adapter

import com.zalvetec.graphql.apolloGateway.commercialCard.CommercialCardsConsentQuery

import ra.Adapter
import ra.CustomScalarAdapters
import ra.NullableStringAdapter
import ra.Optional
import ra.present

import va.JsonReader
import va.JsonWriter

/**
 * This adapter only writes query variables. Reading them back is never supported.
 */
object CommercialCardsConsentQuery_VariablesAdapter: Adapter<CommercialCardsConsentQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommercialCardsConsentQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommercialCardsConsentQuery) {
        // An absent accountID is left out of the JSON entirely, which is different from sending it
        // as null.
        if (value.accountID is Optional.Present) {
            writer.name("accountID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
        }
    }
}
