/*
 * Turns funding sources from the eligible-cards GraphQL query into AispEligibleCard models,
 * filling missing fields with defaults and starting every card neither selected nor loading.
 */
package com.zalvetec.open_banking.linkcard.usecase

import com.zalvetec.graphql.apolloGateway.openbanking.GetEligibleCardsForLinkToAispAccountQuery
import com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSource
import com.zalvetec.open_banking.linkcard.model.AispEligibleCard

internal class AispLinkEligibleCardsMapper {

    fun mapFundingSources(
        eligibleFundingSources: List<GetEligibleCardsForLinkToAispAccountQuery.EligibleFundingSource>?
    ): List<AispEligibleCard> {
        // A null list gives an empty list rather than null, and the order of the sources is kept.
        return eligibleFundingSources?.map { source ->
            mapFundingSource(source.aispFundingSource)
        }.orEmpty()
    }

    fun mapFundingSource(
        fundingSource: AispFundingSource
    ): AispEligibleCard {
        // A missing last-four value becomes an empty string and a missing expiry month or year
        // becomes 0, so the UI must treat 0 as no date.
        return AispEligibleCard(
            fundingSourceId = fundingSource.fundingSourceId,
            imageUrl = fundingSource.imageUrl,
            nickname = fundingSource.nickname,
            lastFourDigits = fundingSource.lastFourDigits.orEmpty(),
            expiryMonth = fundingSource.expiryMonth ?: 0,
            expiryYear = fundingSource.expiryYear ?: 0,
            isLoading = false,
            isSelected = false
        )
    }
}
