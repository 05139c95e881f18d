package com.zalvetec.wallet.payment.header.ui

import com.zalvetec.wallet.api.model.WalletCard
import pn0.p_2

internal val WalletCard.isAmex: Boolean get() = cardDetails.scheme == WalletCard.Details.Scheme.Amex

internal val WalletCard.Details.MonthYear?.isExpired: Boolean
    get() =
        if (this == null) {
            // A card with no expiry date counts as not expired.
            false
        } else {
            val expiryDate = p_2.w(year, month)
            expiryDate.q(p_2.u())
        }
