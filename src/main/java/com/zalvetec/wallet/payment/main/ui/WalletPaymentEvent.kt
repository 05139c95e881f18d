/*
 * Declares the one-off events the wallet payment screen sends to its view: where to navigate, a
 * card to verify, a Flex tap, and error outcomes. Because the classes are sealed, a `when` over
 * them must handle every subtype. Rewards-tap failures are nested so a handler can match them as a
 * group before it checks the exact case.
 */
package com.zalvetec.wallet.payment.main.ui

import com.zalvetec.presenter.ViewEvent
import com.zalvetec.user.api.model.Market

sealed class WalletPaymentEvent : ViewEvent() {
    data class NavigateToAddCard(
        val market: Market,
    ) : WalletPaymentEvent()

    data object NavigateToAddFundingSource : WalletPaymentEvent()

    data class NavigateToFlexSettings(
        val nickname: String,
        val imageUrl: String,
    ) : WalletPaymentEvent()

    data class NavigateToFundingSourceSettings(
        val fundingSourceId: String,
    ) : WalletPaymentEvent()

    data class VerifyCard(
        val walletPaymentItem: WalletPaymentItem.FundingSource.Card,
    ) : WalletPaymentEvent()

    data class FlexClicked(
        val fundingSourceId: String,
        val flexStatus: WalletPaymentItem.FundingSource.Flex.Status,
    ) : WalletPaymentEvent()

    sealed class RewardsClicked : WalletPaymentEvent() {
        sealed class Error : RewardsClicked() {
            data object NoTransactions : RewardsClicked.Error()

            data object NoBalance : RewardsClicked.Error()

            /**
             * Carries the balance so the view can show the actual amount.
             */
            data class LowBalance(
                val balance: WalletPaymentItem.FundingSource.Amount,
            ) : RewardsClicked.Error()

            data class AutoUseSelected(
                val fundingSourceId: String,
            ) : RewardsClicked.Error()
        }
    }

    /**
     * Screen-wide errors, kept apart from the rewards-specific ones above.
     */
    sealed class Error : WalletPaymentEvent() {
        data object Generic : Error()

        data class Text(
            val message: String,
        ) : Error()
    }
}
