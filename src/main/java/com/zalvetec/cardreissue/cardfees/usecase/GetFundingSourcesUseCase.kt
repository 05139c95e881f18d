/*
 * Loads the wallet's funding sources without using the cache and flattens each one into a
 * GetFundingSourcesResult.Success.FundingSource, keeping the order of the response. Network and
 * server failures map one to one onto NoInternet and ServerError.
 */
package com.zalvetec.cardreissue.cardfees.usecase

import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase

class GetFundingSourcesUseCase(
    private val getWalletFundingSources: GetWalletFundingSourcesUseCase,
) {

    suspend operator fun invoke(): GetFundingSourcesResult {
        // Every card filter is relaxed, so unverified cards, expired cards and credit cards are
        // all requested too.
        val input = GetWalletFundingSourcesUseCase.Input(
            fromCache = false,
            include = setOf(
                GetWalletFundingSourcesUseCase.Input.Include.Card(
                    onlyVerified = false,
                    onlyNonExpired = false,
                    includeCreditCards = true,
                ),
            ),
        )

        // The when needs no else branch because it names each response case directly, so a new
        // response case must be added here.
        return when (val response = getWalletFundingSources(input)) {
            GetWalletFundingSourcesResponse.NoInternet -> GetFundingSourcesResult.NoInternet
            GetWalletFundingSourcesResponse.ServerError -> GetFundingSourcesResult.ServerError

            is GetWalletFundingSourcesResponse.Success -> {
                // Each source yields exactly one entry, so an empty response becomes a Success
                // with an empty list, not an error.
                GetFundingSourcesResult.Success(
                    fundingSources = response.fundingSources.map { fundingSource: WalletFundingSource ->
                        GetFundingSourcesResult.Success.FundingSource(
                            id = fundingSource.id,
                            nickname = fundingSource.nickname,
                            isSelected = fundingSource.isSelected,
                            imageUrl = fundingSource.imageURL,
                            // Only cards carry last four digits; an empty value is treated as missing.
                            lastFourDigits = when (fundingSource) {
                                is WalletCard -> fundingSource.cardDetails?.lastFour.orEmpty().ifEmpty { null }
                                else -> null
                            },
                        )
                    },
                )
            }
        }
    }
}
