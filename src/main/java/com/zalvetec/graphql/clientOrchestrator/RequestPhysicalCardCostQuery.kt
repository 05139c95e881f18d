/*
 * Describes a GraphQL query that asks for a cost tied to one user and returns it as currency,
 * exponent and minorUnits. The userId property is the only variable and is written by
 * RequestPhysicalCardCostQuery_VariablesAdapter in serializeVariables. adapter() decodes the reply
 * into Data holding a single non-null GetCost. As a data class, queries for different userId
 * values are unequal and hash differently.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.RequestPhysicalCardCostQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.RequestPhysicalCardCostQuery_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.RequestPhysicalCardCostQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * userId is a non-null Int, matching the Int! variable declared in the document.
 */
data class RequestPhysicalCardCostQuery(
    val userId: Int
) : Query<RequestPhysicalCardCostQuery.Data> {
    override fun adapter(): Adapter<Data> = RequestPhysicalCardCostQuery_ResponseAdapter.Data.obj()

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.zalvetec.graphql.clientOrchestrator.type.Query.type).selections(RequestPhysicalCardCostQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RequestPhysicalCardCostQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val getCost: GetCost
    ) : Query.Data

    /**
     * Fields follow the document order of currency, exponent and minorUnits, which differs from
     * the amount types in ReferralPayoutQuery.
     */
    data class GetCost(
        val currency: String,
        val exponent: Int,
        val minorUnits: Int
    )

    companion object {
        /**
         * id() always returns this fixed string, whatever userId holds.
         */
        const val OPERATION_ID: String  = "22b8705dcbf306d0683ddd3c752c67b22db754df7562d88291634db57046be4d"
        const val OPERATION_NAME: String  = "RequestPhysicalCardCostQuery"

        /**
         * The variable is named userId while the field argument is userID, and this text links the
         * two, so renaming either one means editing both sides of the mapping.
         */
        val OPERATION_DOCUMENT: String
            get() = "query RequestPhysicalCardCostQuery(${'$'}userId: Int!) { getCost(userID: ${'$'}userId) { currency exponent minorUnits } }"
    }
}
