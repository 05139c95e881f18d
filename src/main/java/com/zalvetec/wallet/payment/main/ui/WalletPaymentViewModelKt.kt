/*
 * Helpers for the payment view model that copy a payment item with a new selection flag and map
 * the user's market type to a Market.
 */
package com.zalvetec.wallet.payment.main.ui

import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.user.api.model.Market
import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem.AddFundingSource
import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem.FundingSource

private const val Tag = "WalletPaymentViewModel:"

private const val RewardsNoBalance = 0

private const val RewardsLowBalance = 500

/**
 * AddFundingSource is always copied as unselected, whatever the argument. So when nothing matches
 * the visible id, findVisibleItemOrDefault falls back to a real funding source or the list head,
 * never a selected add item.
 */
internal fun WalletPaymentItem.setSelected(selected: Boolean): WalletPaymentItem =
    when (this) {
        is AddFundingSource -> copy(isSelected = false)
        is FundingSource.Card -> copy(isSelected = selected)
        is FundingSource.DirectCredit -> copy(isSelected = selected)
        is FundingSource.Flex -> copy(isSelected = selected)
        is FundingSource.PayPal -> copy(isSelected = selected)
        is FundingSource.Rewards -> copy(isSelected = selected)
    }

internal fun UserMarketType.toMarket(): Market =
    when (this) {
        UserMarketType.EEA -> Market.EEA
        UserMarketType.UK -> Market.UK
        UserMarketType.US -> Market.US
        // Both unset and unrecognised market types become Market.Unknown.
        UserMarketType.Unspecified,
        UserMarketType.Unknown,
        -> Market.Unknown
    }
