/*
 * Builds wallet-provisioning events on each call by joining the caller's prefix with an
 * underscore; prefix "p" gives "p_xpay_wallet_provision_later" for the not-now tap.
 */
package com.zalvetec.analytics.events.xPay

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

object XPayEvents {
    fun screenView(prefix: String) = ScreenViewEvent("${prefix}_xpay_wallet_provision")

    fun tapAddToWallet(prefix: String) = ButtonClickEvent("${prefix}_xpay_wallet_provision_add_to_wallet")

    fun tapNotNow(prefix: String) = ButtonClickEvent("${prefix}_xpay_wallet_provision_later")
}
