/*
 * Describes a GraphQL query that takes no arguments and fetches the referral payout as two
 * amounts, referrerAmount and refereeAmount, each with minorUnits, currency and exponent. A client
 * reads the request text from document(), name() and id(). serializeVariables writes nothing. The
 * reply is decoded through adapter() into Data, and rootField() supplies the selection tree from
 * ReferralPayoutQuerySelections. Data, ReferralPayout and the two amount classes nest in the same
 * way as the fields in OPERATION_DOCUMENT.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.ReferralPayoutQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.ReferralPayoutQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ReferralPayoutQuery : Query<ReferralPayoutQuery.Data> {
    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun id() = OPERATION_ID

    /**
     * Equality and hashCode depend only on the class, because with no variables every instance
     * describes the same request.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == this::class.java
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This operation has no variables.
    }

    override fun adapter(): Adapter<Data> = ReferralPayoutQuery_ResponseAdapter.Data.obj()

    /**
     * A new root field named data, typed as the schema Query type, is built on each call, and its
     * selections come from ReferralPayoutQuerySelections.__root rather than from the document
     * string.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.zalvetec.graphql.clientOrchestrator.type.Query.type).selections(ReferralPayoutQuerySelections.__root).build()

    data class Data(
        val referralPayout: ReferralPayout
    ) : Query.Data

    data class ReferralPayout(
        val referrerAmount: ReferrerAmount,
        val refereeAmount: RefereeAmount
    )

    /**
     * ReferrerAmount and RefereeAmount have identical fields but are separate types, one per
     * selection, so a value of one cannot be passed where the other is expected.
     */
    data class ReferrerAmount(
        val minorUnits: Int,
        val currency: String,
        val exponent: Int
    )

    data class RefereeAmount(
        val minorUnits: Int,
        val currency: String,
        val exponent: Int
    )

    companion object {
        const val OPERATION_ID: String  = "91ca266a4e658e48773bec1dacbbdd528c256a446e7d3614346936326473b0bb"

        const val OPERATION_NAME: String  = "referralPayout"

        /**
         * A getter returns this text on each read instead of storing it as a const.
         */
        val OPERATION_DOCUMENT: String
            get() = "query referralPayout { referralPayout { referrerAmount { minorUnits currency exponent } refereeAmount { minorUnits currency exponent } } }"
    }
}
