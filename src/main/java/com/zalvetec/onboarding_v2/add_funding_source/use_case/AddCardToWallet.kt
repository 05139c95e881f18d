/*
 * Adds a funding card to a wallet through the repository and translates the outcome into this
 * layer's own result type. The card and device details are packed into a single request. The
 * repository's response is then mapped so that callers only ever see AddCardToWalletResult, never
 * the repository's response classes.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

import com.zalvetec.onboarding_data.add_funding_card.repository.AddCardToWalletRequest
import com.zalvetec.onboarding_data.add_funding_card.repository.AddCardToWalletResponse
import com.zalvetec.onboarding_data.add_funding_card.repository.AddFundingCardRepository
import com.zalvetec.onboarding_data.add_funding_card.repository.DeviceDetails

class AddCardToWallet(private val repository: AddFundingCardRepository) {

    suspend operator fun invoke(
        fundingCard: FundingCard,
        deviceDetails: DeviceDetails
    ): AddCardToWalletResult {
        // Each card field is copied one-to-one into the request, and the device details are
        // attached alongside them rather than taken from the card.
        val response = repository.addCardToWallet(
            AddCardToWalletRequest(
                cardHolder = fundingCard.cardHolder,
                pan = fundingCard.pan,
                expiryYear = fundingCard.expiryYear,
                expiryMonth = fundingCard.expiryMonth,
                cvv = fundingCard.cvv,
                houseNumber = fundingCard.houseNumber,
                line1 = fundingCard.line1,
                line2 = fundingCard.line2,
                country = fundingCard.country,
                city = fundingCard.city,
                postcode = fundingCard.postcode,
                state = fundingCard.state,
                deviceDetails = deviceDetails
            )
        )
        // A success keeps its card id and a repository Error passes its card validation through as
        // Specific. ServerError and NoInternet map to the matching Error objects.
        return when (response) {
            is AddCardToWalletResponse.Success -> AddCardToWalletResult.Success(response.cardId)
            AddCardToWalletResponse.ServerError -> AddCardToWalletResult.Error.ServerError
            AddCardToWalletResponse.NoInternet -> AddCardToWalletResult.Error.NoInternet
            is AddCardToWalletResponse.Error -> AddCardToWalletResult.Error.Specific(response.cardValidationBinError)
        }
    }
}
