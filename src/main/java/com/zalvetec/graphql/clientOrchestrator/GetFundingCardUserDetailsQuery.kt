/*
 * Defines an Apollo GraphQL query with no variables that fetches a user's first name, last name
 * and address list. The companion object holds the operation id, name and query text, which id(),
 * name() and document() return. adapter() turns the response into Data, and rootField() describes
 * the selection tree starting from the Query type.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.GetFundingCardUserDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetFundingCardUserDetailsQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetFundingCardUserDetailsQuery : com.apollographql.apollo3.api.Query<GetFundingCardUserDetailsQuery.Data> {
    data class User(
        val firstName: String?,
        val lastName: String?,
        val address: List<Address>?,
    )

    /**
     * kind is the only non-null field here, so it is always set, while every other address field
     * may be absent.
     */
    data class Address(
        val kind: AddressKind,
        val houseNumber: String?,
        val addressLine1: String?,
        val addressLine2: String?,
        val postcode: String?,
        val city: String?,
        val countryCode: String?,
        val state: String?,
    )

    data class Data(
        val user: User?,
    ) : com.apollographql.apollo3.api.Query.Data

    override fun id(): String = OPERATION_ID

    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The body is empty because the query declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    override fun adapter(): Adapter<Data> = GetFundingCardUserDetailsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        Query.type
    ).selections(
        GetFundingCardUserDetailsQuerySelections.__root
    ).build()

    /**
     * Equality depends only on the class, because an instance without variables carries no state;
     * hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == GetFundingCardUserDetailsQuery::class.java

    override fun hashCode(): Int = GetFundingCardUserDetailsQuery::class.hashCode()

    companion object {
        const val OPERATION_ID = "2043d65360a623e87f531cf81e5406eebf6346082364f3e15f4bc43e8c4ab5bf"
        const val OPERATION_NAME = "GetFundingCardUserDetails"

        // The query text requests exactly the fields of User and Address, so changes to either
        // must be made in both places.
        val OPERATION_DOCUMENT: String
            get() = "query GetFundingCardUserDetails { user { firstName lastName address { kind houseNumber addressLine1 addressLine2 postcode city countryCode state } } }"
    }
}
