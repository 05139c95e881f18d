package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.GetFundingCardUserDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetFundingCardUserDetailsQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.Query
import ra.b_2
import ra.d_2
import ra.p_2
import ra.u0_2
import ra.y
import va.g_2

class GetFundingCardUserDetailsQuery : u0_2<GetFundingCardUserDetailsQuery.Data> {
    data class User(
        val firstName: String?,
        val lastName: String?,
        val address: List<Address>?,
    )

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
    ) : u0_2.a_2

    override fun id(): String = OPERATION_ID

    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes nothing because the document declares no variables. A variable added there must also
     * be written here.
     */
    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: y
    ) {
    }

    override fun adapter(): b_2<Data> = d_2.d(GetFundingCardUserDetailsQuery_ResponseAdapter.Data)

    override fun rootField(): p_2 = p_2.a_2(
        "data",
        Query.type
    ).e(
        GetFundingCardUserDetailsQuerySelections.__root
    ).c()

    /**
     * Every instance counts as equal because the query takes no variables, so there is no state to
     * compare. The exact class is checked, so a subclass instance never matches.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == GetFundingCardUserDetailsQuery::class.java

    /**
     * Kept consistent with equals: all instances share one hash, taken from the class.
     */
    override fun hashCode(): Int = GetFundingCardUserDetailsQuery::class.hashCode()

    companion object {
        const val OPERATION_ID = "2043d65360a623e87f531cf81e5406eebf6346082364f3e15f4bc43e8c4ab5bf"
        const val OPERATION_NAME = "GetFundingCardUserDetails"

        // The selected fields must stay in step with User and Address.
        val OPERATION_DOCUMENT: String
            get() = "query GetFundingCardUserDetails { user { firstName lastName address { kind houseNumber addressLine1 addressLine2 postcode city countryCode state } } }"
    }
}
