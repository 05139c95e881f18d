/*
 * Gives each wallet tab a position, a chip view id, an icon and a label resource, and the view
 * model refers to LOYALTY through it.
 */
package com.zalvetec.wallet.tabbed.ui

import androidx.annotation.IdRes
import com.zalvetec.wallet.paytabbedment.R

enum class WalletTabs(val position: Int, @IdRes val idRes: Int, val icon: Int, val tabText: Int) {
    PAYMENT(0, R.id.chip_payment, R.drawable.ic_outline_credit_card_24, R.string.wallet_tab_payment),
    LOYALTY(1, R.id.chip_loyalty, R.drawable.ic_outline_loyalty_24, R.string.wallet_tab_loyalty),
}
