/*
 * Defines the closed set of navigation requests emitted as view events. Most cases are
 * payload-free singletons; the data classes carry the identifiers or banner the target screen
 * needs.
 */
package com.zalvetec.wallet.payment.navigation.ui

import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.user.api.model.Market

sealed class WalletPaymentNavigationEvent : ViewEvent() {
    data object OpenOpenBanking : WalletPaymentNavigationEvent()

    data object OpenCurvePay : WalletPaymentNavigationEvent()

    data object OpenUpgrade : WalletPaymentNavigationEvent()

    data object OpenShareCurve : WalletPaymentNavigationEvent()

    data class VerifyCard(
        val fundingSourceId: String,
        val market: Market,
    ) : WalletPaymentNavigationEvent()

    /**
     * A plain object rather than a data object, so its toString is the default class-name-and-hash
     * form.
     */
    object VerifyCardWithTokenisation : WalletPaymentNavigationEvent()

    data class OpenFaafs(
        val creditBanner: CreditWalletBanner,
    ) : WalletPaymentNavigationEvent()

    data class OpenManageAispAccountDetails(
        val connectionId: String,
        val accountId: String,
    ) : WalletPaymentNavigationEvent()
}
