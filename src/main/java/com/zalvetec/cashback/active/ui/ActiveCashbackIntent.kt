/*
 * Lists the user actions the active cashback screen handles: initial load, retry and retailer
 * selection.
 */
package com.zalvetec.cashback.active.ui

sealed class ActiveCashbackIntent {
    data object Init : ActiveCashbackIntent()
    data object Retry : ActiveCashbackIntent()
    data object SelectRetailers : ActiveCashbackIntent()
}
