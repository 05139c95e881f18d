/*
 * Compares drawable ids by value for both identity and contents, so an id that stays in the list
 * needs no rebind.
 */
package com.zalvetec.wallet.payment.sheet.addFundingSource.ui

import androidx.recyclerview.widget.DiffUtil

internal class IntDiffUtilCallback : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }
}
