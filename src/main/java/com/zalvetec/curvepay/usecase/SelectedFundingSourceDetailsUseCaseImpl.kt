/*
 * Loads wallet funding sources fresh, picks the selected one and returns its image URL plus, for
 * cards, the last four digits.
 */
package com.zalvetec.curvepay.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.curve_pay_services.model.SelectedFundingSourceDetailsResult
import com.zalvetec.curve_pay_services.usecase.SelectedFundingSourceDetailsUseCase
import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase

internal class SelectedFundingSourceDetailsUseCaseImpl(
    private val getWalletFundingSources: GetWalletFundingSourcesUseCase
) : SelectedFundingSourceDetailsUseCase {
    override suspend operator fun invoke(): SelectedFundingSourceDetailsResult {
        // Bypasses the cache and includes cards without verification or expiry filters, plus
        // PayPal, rewards and Flex, so a selected source of any of these kinds can be found.
        val input = GetWalletFundingSourcesUseCase.Input(
            fromCache = false,
            include = setOf(
                GetWalletFundingSourcesUseCase.Input.Include.Card(
                    onlyVerified = false,
                    onlyNonExpired = false,
                ),
                GetWalletFundingSourcesUseCase.Input.Include.PayPal,
                GetWalletFundingSourcesUseCase.Input.Include.Rewards,
                GetWalletFundingSourcesUseCase.Input.Include.Flex
            )
        )
        val result = getWalletFundingSources.invoke(input)
        val response = if (result is GetWalletFundingSourcesResponse.Success) {
            result
        } else {
            null
        }
        // find returns the first source flagged selected, so if several are flagged the later ones
        // are ignored; a failed fetch and a missing selection both end in Error.
        val fundingSource: WalletFundingSource? = if (response != null) {
            response.fundingSources.find { it.isSelected }
        } else {
            null
        }
        return if (fundingSource != null) {
            // lastFourDigits is null for sources that are not WalletCard, such as PayPal, so
            // callers must handle a Success without digits.
            SelectedFundingSourceDetailsResult.Success(
                fundingSourceArtUrl = fundingSource.imageURL,
                lastFourDigits = if (fundingSource is WalletCard) fundingSource.cardDetails.lastFour else null
            )
        } else {
            LOG.e("CardDetailsUseCaseImpl: No funding source selected")
            SelectedFundingSourceDetailsResult.Error
        }
    }
}
