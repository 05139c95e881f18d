/*
 * Describes a GraphQL query that fetches the id and lastFour value of a customer's main card,
 * optionally scoped by account. Data nests Customer, CurveCards and Main to mirror the query's
 * selection set, and every level above Main may be null. The Apollo runtime writes variables
 * through serializeVariables and decodes the response with the adapter from adapter(). It uses
 * rootField() for the selection tree.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.cardReissue.adapter.GetCurveCardDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.cardReissue.adapter.GetCurveCardDetailsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.cardReissue.selections.GetCurveCardDetailsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

data class GetCurveCardDetailsQuery(
    val accountID: Optional<String?> = Optional.Absent,
) :
    com.apollographql.apollo3.api.Query<GetCurveCardDetailsQuery.Data> {

    data class Data(
        val customer: Customer?,
    ) : com.apollographql.apollo3.api.Query.Data

    data class Customer(
        val curveCards: CurveCards?,
    )

    data class CurveCards(
        val main: Main?,
    )

    /**
     * Once main is present, both id and lastFour are non-null.
     */
    data class Main(
        val id: String,
        val lastFour: String,
    )

    companion object {
        const val OPERATION_ID: String =
            "d5c24f95bd10e973f2e7ae676b18a52c3b2670eb3efd4b0d827af269c8af1e48"

        /**
         * The getter rebuilds the string on each access, and ${'$'} yields the literal dollar sign
         * of the GraphQL variable.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query getCurveCardDetails(${'$'}accountID: String) { customer(accountID: ${'$'}accountID) { curveCards { main { id lastFour } } } }"

        const val OPERATION_NAME: String = "getCurveCardDetails"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        GetCurveCardDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> =
        GetCurveCardDetailsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Query.type)
            .selections(GetCurveCardDetailsQuerySelections.__root)
            .build()
}
