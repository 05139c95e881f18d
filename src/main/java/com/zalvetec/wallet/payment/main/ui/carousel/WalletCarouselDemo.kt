/*
 * Renders the wallet carousel with fixed sample data in a box aligned to the top start. The data
 * holds a rewards entry, the visible card, a PayPal entry and the add-source entry. All callbacks
 * are no-ops, so taps and position changes update nothing outside the carousel.
 */
package com.zalvetec.wallet.payment.main.ui.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem

import kotlinx.collections.immutable.toImmutableList

@Composable
private fun WalletCarouselDemo() = Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(), contentAlignment = Alignment.TopStart) {
    WalletCarousel(
        items = walletItems,
        visibleItem = visibleItem,
        onClick = {},
        onSettingsClick = {},
        onVisiblePositionChanged = {},
        onVisiblePositionChanging = {},
    )
}

// Uses non-localized test data, string L10N checks not needed
@Suppress("CurveL010N", "CurveL010NDetector")
private val visibleItem = WalletPaymentItem.FundingSource.Card(
    id = "1",
    nickname = "Monzo",
    imageUrl = "https://cardimages.example/cards/535522.png",
    isSelected = true,
    verification = WalletPaymentItem.FundingSource.Card.Verification(
        method = WalletPaymentItem.FundingSource.Card.Verification.Method.ThreeDS,
        status = WalletPaymentItem.FundingSource.Card.Verification.Status.Verified,
    ),
    isExpired = false,
)

/**
 * visibleItem must be declared above this list, because top-level properties in a file initialise
 * in order. The same instance sits second in the list, so the carousel can find it among its
 * items. The list is converted to an immutable one before it is passed to the carousel.
 */
private val walletItems = listOf(
    WalletPaymentItem.FundingSource.Rewards(
        id = "0",
        nickname = "Bonus Wallet",
        imageUrl = "https://cardimages.example/cards/BonusWallet.png",
        isSelected = false,
        isAutoUseEnabled = true,
        balance = WalletPaymentItem.FundingSource.Amount(minorUnits = 0, exponent = 0, currencyCode = "CPT"),
    ),
    visibleItem,
    WalletPaymentItem.FundingSource.PayPal(
        id = "2",
        nickname = "PayPal",
        imageUrl = "https://cardimages.example/cards/PayPal.png",
        isSelected = false,
        isDisconnected = false,
    ),
    WalletPaymentItem.AddFundingSource(id = "3"),
).toImmutableList()
