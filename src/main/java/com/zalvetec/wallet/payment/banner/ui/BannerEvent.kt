/*
 * Defines the one-shot navigation events that the banner view model sends to the screen. Each
 * subclass names a destination and carries only the data it needs, such as a card id and
 * verification.
 */
package com.zalvetec.wallet.payment.banner.ui

import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.wallet.api.model.WalletCard

sealed class BannerEvent : ViewEvent() {
    data class OpenVerifyCard(val cardId: String, val verification: WalletCard.Verification) : BannerEvent()
    data class OpenFaafs(val creditBanner: CreditWalletBanner) : BannerEvent()
    data class OpenDeeplink(val deeplink: String) : BannerEvent()
    data class OpenUrl(val url: String) : BannerEvent()
    data object OpenUpgrade : BannerEvent()
    data object OpenCurvePay : BannerEvent()
    /**
     * Sent when a Referral banner with a Local action is clicked.
     */
    data object OpenShareCurve : BannerEvent()
}
