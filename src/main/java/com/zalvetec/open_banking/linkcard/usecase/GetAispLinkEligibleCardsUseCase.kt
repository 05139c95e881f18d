/*
 * Loads, in one GraphQL query, the cards that can be linked to an AISP account along with that
 * account's current card and display name. The query is built inside awaitQuery's callback, whose
 * argument fills the account id of both inputs. The response goes through
 * AispLinkEligibleCardsMapper, and the already linked card is put ahead of the eligible ones. The
 * last two lambdas turn a failed call into ServerError or NoInternet.
 */
package com.zalvetec.open_banking.linkcard.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.openbanking.GetEligibleCardsForLinkToAispAccountQuery
import com.zalvetec.graphql.apolloGateway.type.GetAispAccountByIdInput
import com.zalvetec.graphql.apolloGateway.type.GetEligibleFundingSourcesForLinkToAispAccountInput
import com.zalvetec.open_banking.linkcard.model.GetAispLinkEligibleCardsResult

internal class GetAispLinkEligibleCardsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: AispLinkEligibleCardsMapper,
) {
    suspend operator fun invoke(
        aispConnectionId: String,
        aispAccountId: String,
    ): GetAispLinkEligibleCardsResult {
        return GraphQLApiCall.apiCall(
            {
                // NetworkFirst asks the server before the normalized cache, so a card linked or
                // unlinked a moment earlier is reflected when the network is reachable.
                graphql.awaitQuery(
                    {
                        // The same callback value is passed to both inputs, so the card list and
                        // the account lookup refer to the same account.
                        GetEligibleCardsForLinkToAispAccountQuery(
                            cardsInput = GetEligibleFundingSourcesForLinkToAispAccountInput(it),
                            accountInput = GetAispAccountByIdInput(
                                accountId = it,
                                aispAccountId = aispAccountId,
                                aispConnectionId = aispConnectionId,
                            ),
                        )
                    },
                    GraphQLServiceType.ApolloGateway,
                    FetchPolicy.NetworkFirst,
                )
            },
            { data ->
                val eligibleFundingSources = data.getEligibleFundingSourcesForLinkToAispAccount
                    .eligibleFundingSources
                val cards = mapper.mapFundingSources(eligibleFundingSources)
                // Despite its name this holds a whole card, not an id; it is null when the
                // account, its funding source or the fragment is missing.
                val fundingSourceId = data.getAispAccountById?.fundingSource?.aispFundingSource
                    ?.let {
                        mapper.mapFundingSource(it)
                    }?.copy(isSelected = true)
                // With a linked card and two eligible ones the list has three cards and only the
                // first selected; with no linked card the null is removed and just the two remain.
                GetAispLinkEligibleCardsResult.Success(
                    // The card already linked to the account comes first, marked as selected.
                    eligibleCards = listOf(fundingSourceId)
                        .plus(cards)
                        .filterNotNull(),
                    accountName = data.getAispAccountById?.displayName.orEmpty(),
                )
            },
            { GetAispLinkEligibleCardsResult.ServerError },
            { GetAispLinkEligibleCardsResult.NoInternet },
        )
    }
}
