/*
 * Builds the screen view events for PayPal linking failures, each named by the origin's prefix
 * plus a failure suffix.
 */
package com.zalvetec.analytics.events.fundingSource.addPayPal

import com.zalvetec.analytics.domain.events.ScreenViewEvent

object AddPayPalEvents {
    /**
     * For Onboarding this gives onboarding_add_fs_link_paypal_failed_multiple_accounts, so each
     * failure is reported separately for the wallet and onboarding.
     */
    fun payPalFailedActiveAccount(origin: Origin) =
        ScreenViewEvent("${origin.prefix}_failed_multiple_accounts")

    fun payPalFailedInactiveAccountExists(origin: Origin) =
        ScreenViewEvent("${origin.prefix}_failed_different_account")

    fun payPalFailedNonUkAccount(origin: Origin) =
        ScreenViewEvent("${origin.prefix}_failed_non_uk_account")

    sealed class Origin(internal val prefix: String) {
        object Wallet : Origin("wallet_add_payment_method_paypal")
        object Onboarding : Origin("onboarding_add_fs_link_paypal")
    }
}
