package com.zalvetec.transactionDetail.decline.usecase

import com.zalvetec.transactionDetail.decline.DeclineReason
import com.zalvetec.wallet.api.model.WalletPayPalAccount
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase

class RestrictedCardResolverUseCase(
    private val getWalletFundingSourceUseCase: GetWalletFundingSourceUseCase
) {
    suspend operator fun invoke(fundingSourceId: String?): DeclineReason {
        val fundingSource = fundingSourceId?.let { getWalletFundingSourceUseCase(it) }
        // Only a PayPal funding source gets the PayPal reason; any other result, null included, is
        // generic.
        return if (fundingSource is WalletPayPalAccount) {
            DeclineReason.PayPalRestrictedCard
        } else {
            DeclineReason.GenericRestrictedCard
        }
    }
}
