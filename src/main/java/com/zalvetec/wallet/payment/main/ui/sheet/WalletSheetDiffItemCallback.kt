/*
 * Treats two items as the same item, and as having the same contents, whenever their ids match, so
 * an item that keeps its id is never rebound even if its other fields change.
 */
package com.zalvetec.wallet.payment.main.ui.sheet

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem

class WalletSheetDiffItemCallback : DiffUtil.ItemCallback<WalletPaymentItem>() {

    override fun areContentsTheSame(oldItem: WalletPaymentItem, newItem: WalletPaymentItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areItemsTheSame(oldItem: WalletPaymentItem, newItem: WalletPaymentItem): Boolean {
        return oldItem.id == newItem.id
    }
}
