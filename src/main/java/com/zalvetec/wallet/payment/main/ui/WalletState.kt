/*
 * Holds the wallet items, market and status; visibleItem is recomputed from items and
 * visibleItemId on every read.
 */
package com.zalvetec.wallet.payment.main.ui

import com.zalvetec.user.api.model.Market

data class WalletState(
    val items: List<WalletPaymentItem>,
    val visibleItemId: String?,
    val userMarket: Market,
    val status: Status,
) {
    val visibleItem get() = items.findVisibleItemOrDefault(visibleItemId)
}
