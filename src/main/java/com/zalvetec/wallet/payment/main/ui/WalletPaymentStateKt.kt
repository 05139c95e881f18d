/*
 * Picks the payment item to show: the one with the given id, else the selected one, else the
 * first; an empty list throws.
 */
package com.zalvetec.wallet.payment.main.ui

internal fun List<WalletPaymentItem>.findVisibleItemOrDefault(
    visibleItemId: String?,
): WalletPaymentItem = find { it.id == visibleItemId } ?: firstOrNull(WalletPaymentItem::isSelected) ?: this.first()
