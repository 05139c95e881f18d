/*
 * Fetches the funding sources a Flex repayment may draw from and turns the response into a
 * GetEligibleFlexRepaymentCardsResult. The two flags build the card-type and wallet-type filter
 * lists, which go into one gateway query. The source fields in the response are then mapped into
 * cards, while a failed call and lost connectivity each map to their own result object.
 */
package com.zalvetec.credit.ibl.repaymentcard.usecase

import com.zalvetec.credit.ibl.repaymentcard.mapper.RepaymentFundingCardMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery
import com.zalvetec.graphql.apolloGateway.type.CardType
import com.zalvetec.graphql.apolloGateway.type.FundingSourcesFilterInput
import com.zalvetec.graphql.apolloGateway.type.WalletFundingSourceType

import com.apollographql.apollo3.api.Optional

import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetEligibleFlexRepaymentCardsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val mapper: RepaymentFundingCardMapper
) {

    /**
     * Both flags default to false, so a call with no arguments asks only for debit cards of the
     * plain card wallet type.
     */
    suspend operator fun invoke(
        includeCurveCash: Boolean = false,
        includeCreditCards: Boolean = false
    ): GetEligibleFlexRepaymentCardsResult {
        // For example, includeCreditCards = true sends DEBIT and CREDIT, and false sends only
        // DEBIT.
        val allowedCardTypes = if (includeCreditCards) {
            listOf(CardType.CARD_TYPE_DEBIT, CardType.CARD_TYPE_CREDIT)
        } else {
            listOf(CardType.CARD_TYPE_DEBIT)
        }
        // For example, includeCurveCash = true adds REWARDS beside CARD, and false leaves only
        // CARD.
        val allowedWalletTypes = if (includeCurveCash) {
            listOf(WalletFundingSourceType.CARD, WalletFundingSourceType.REWARDS)
        } else {
            listOf(WalletFundingSourceType.CARD)
        }
        // NetworkOnly makes Apollo skip its normalized cache, so each call reflects the server's
        // current list rather than a stored one.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery(
                    query = { authorisationToken ->
                        AvailableRepaymentCardsQuery(
                            accountID = Optional.presentIfNotNull(authorisationToken),
                            input = Optional.presentIfNotNull(
                                FundingSourcesFilterInput(
                                    cardTypes = Optional.presentIfNotNull(allowedCardTypes),
                                    types = Optional.presentIfNotNull(allowedWalletTypes)

                                )
                            )
                        )
                    },
                    graphQLService = GraphQLServiceType.ApolloGateway,
                    fetcher = FetchPolicy.NetworkOnly
                )
            },
            success = { data ->
                val cards = data.customer?.credit
                    ?.availableRepaymentFundingSources
                    .orEmpty()
                    .map { it.repaymentFundingSourceFields }
                val creditCustomerId = data.customer?.credit?.id
                when {
                    // This check runs first, so a response with no sources yields
                    // EmptyFundingCardList even when the credit id is also missing; a null
                    // customer or credit node counts as an empty list through orEmpty.
                    cards.isEmpty() -> GetEligibleFlexRepaymentCardsResult.EmptyFundingCardList
                    // Sources present without a credit id are treated as a server error, since
                    // Success needs a non-null creditCustomerId; selectedCardId, by contrast, may
                    // stay null when no repayment source is set.
                    creditCustomerId == null -> GetEligibleFlexRepaymentCardsResult.ServerError
                    else -> GetEligibleFlexRepaymentCardsResult.Success(
                        cards = cards.map { mapper.map(it) },
                        selectedCardId = data.customer?.credit?.repaymentFundingSource?.id,
                        creditCustomerId = creditCustomerId
                    )
                }
            },
            failure = { GetEligibleFlexRepaymentCardsResult.ServerError },
            noInternet = { GetEligibleFlexRepaymentCardsResult.NoInternet }
        )
    }
}
