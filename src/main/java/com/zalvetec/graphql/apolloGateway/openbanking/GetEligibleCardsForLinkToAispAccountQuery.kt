/*
 * Describes one GraphQL query that, in a single request, fetches the funding sources eligible to
 * be linked to an AISP account, along with that account's current funding source and display name.
 * The variables adapter writes the constructor's two inputs as $cardsInput and $accountInput, and
 * the response adapter builds Data from the reply. The eligible cards and the account's card both
 * use the aispFundingSource fragment. Each therefore appears as a wrapper holding __typename and
 * an AispFundingSource value.
 */
package com.zalvetec.graphql.apolloGateway.openbanking

import com.zalvetec.graphql.apolloGateway.openbanking.adapter.GetEligibleCardsForLinkToAispAccountQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.adapter.GetEligibleCardsForLinkToAispAccountQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSource
import com.zalvetec.graphql.apolloGateway.openbanking.selections.GetEligibleCardsForLinkToAispAccountQuerySelections
import com.zalvetec.graphql.apolloGateway.type.GetAispAccountByIdInput
import com.zalvetec.graphql.apolloGateway.type.GetEligibleFundingSourcesForLinkToAispAccountInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query

/**
 * cardsInput and accountInput are bound to separate variables, and each feeds only its own root
 * field.
 */
data class GetEligibleCardsForLinkToAispAccountQuery(val cardsInput: GetEligibleFundingSourcesForLinkToAispAccountInput, val accountInput: GetAispAccountByIdInput) : Query<GetEligibleCardsForLinkToAispAccountQuery.Data> {
    companion object {
        const val OPERATION_ID = "5fb68a3466fec2eb52bf20755b8d54435f25f7bac3b7acc0efc4c1af787ed419"
        const val OPERATION_NAME = "getEligibleCardsForLinkToAispAccount"
        /**
         * The fragment definition is appended after the operation text, and the compiled
         * selections must list the same fields for rootField() to match this document.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getEligibleCardsForLinkToAispAccount(\$cardsInput: GetEligibleFundingSourcesForLinkToAispAccountInput!, \$accountInput: GetAispAccountByIdInput!) { getEligibleFundingSourcesForLinkToAispAccount(input: \$cardsInput) { eligibleFundingSources { __typename ...aispFundingSource } } getAispAccountById(input: \$accountInput) { fundingSource { __typename ...aispFundingSource } displayName } }  fragment aispFundingSource on AispFundingSource { fundingSourceId imageUrl expiryMonth expiryYear imageUrl nickname lastFourDigits }"
    }
    override fun adapter(): Adapter<GetEligibleCardsForLinkToAispAccountQuery.Data> = GetEligibleCardsForLinkToAispAccountQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.zalvetec.graphql.apolloGateway.type.Query.type).selections(selections = GetEligibleCardsForLinkToAispAccountQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = GetEligibleCardsForLinkToAispAccountQuery_VariablesAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = this)
    /**
     * getAispAccountById is nullable, so callers must handle a missing account even when the
     * eligible-sources field is present.
     */
    data class Data(val getEligibleFundingSourcesForLinkToAispAccount: GetEligibleCardsForLinkToAispAccountQuery.GetEligibleFundingSourcesForLinkToAispAccount, val getAispAccountById: GetEligibleCardsForLinkToAispAccountQuery.GetAispAccountById?) : Query.Data

    /**
     * Like FundingSource, this pairs the __typename the document requests with the fields of the
     * aispFundingSource fragment.
     */
    data class EligibleFundingSource(val __typename: String, val aispFundingSource: AispFundingSource)
    data class GetAispAccountById(val fundingSource: GetEligibleCardsForLinkToAispAccountQuery.FundingSource?, val displayName: String)
    data class FundingSource(val __typename: String, val aispFundingSource: AispFundingSource)
    /**
     * The list itself may be null, which callers should treat separately from an empty list.
     */
    data class GetEligibleFundingSourcesForLinkToAispAccount(val eligibleFundingSources: List<GetEligibleCardsForLinkToAispAccountQuery.EligibleFundingSource>?)
}
