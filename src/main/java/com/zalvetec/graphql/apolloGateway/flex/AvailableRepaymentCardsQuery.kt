/*
 * Defines a GraphQL query that fetches a customer's credit record. It returns the credit's
 * available repayment funding sources and the one currently chosen. The class gives the Apollo
 * runtime the operation id, text and name. It writes its two optional variables through the
 * variables adapter and reads responses into the nested Data, Customer and Credit classes through
 * the response adapter.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.adapter.AvailableRepaymentCardsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.AvailableRepaymentCardsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields
import com.zalvetec.graphql.apolloGateway.flex.selections.AvailableRepaymentCardsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.FundingSourcesFilterInput

/**
 * Both variables default to Optional.Absent, so they are left out of the variables JSON.
 * Optional.Present(null) sends an explicit null instead.
 */
data class AvailableRepaymentCardsQuery(
    val accountID: Optional<String?> = Optional.Absent,
    val input: Optional<FundingSourcesFilterInput?> = Optional.Absent
) : Query<AvailableRepaymentCardsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = AvailableRepaymentCardsQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the selection tree at the schema's Query type under "data", matching the object the
     * response adapter parses.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
            com.zalvetec.graphql.apolloGateway.type.Query.type)
            .selections(selections = AvailableRepaymentCardsQuerySelections.__root)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AvailableRepaymentCardsQuery_VariablesAdapter.toJson(writer = writer, customScalarAdapters =
                customScalarAdapters, value = this)
    }

    data class Data(
        val customer: Customer?
    ) : Query.Data

    data class Customer(
        val credit: Credit?
    )

    /**
     * The source list and the chosen source are nullable, so a credit may have neither.
     */
    data class Credit(
        val id: String,
        val availableRepaymentFundingSources: List<AvailableRepaymentFundingSource>?,
        val repaymentFundingSource: RepaymentFundingSource?
    )

    /**
     * Each list entry keeps its __typename and holds the fields of the WalletItem fragment spread
     * in the document.
     */
    data class AvailableRepaymentFundingSource(
        val __typename: String,
        val repaymentFundingSourceFields: RepaymentFundingSourceFields
    )

    data class RepaymentFundingSource(
        val id: String
    )

    companion object {
        const val OPERATION_ID: String = "94a5c1242885f2e99daaf808b5610eefe373e229ca4fe9bd02c37013533bf2bb"

        const val OPERATION_NAME: String = "availableRepaymentCards"

        /**
         * Declares $accountID and $input, matching the constructor properties passed by
         * serializeVariables.
         */
        val OPERATION_DOCUMENT: String
            get() = "query availableRepaymentCards(\$accountID: String, \$input: FundingSourcesFilterInput) { customer(accountID: \$accountID) { credit { id availableRepaymentFundingSources(input: \$input) { __typename ...repaymentFundingSourceFields } repaymentFundingSource { id } } } }  fragment repaymentFundingSourceFields on WalletItem { id nickname imageUrl details { lastFour expiry { year month } } }"
    }
}
