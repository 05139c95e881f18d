/*
 * Tells ListAdapter how to diff page lists.
 */
package com.zalvetec.carddetails.presentation.accounteducation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.carddetails.presentation.accounteducation.AccountEducationState.PagerData.Page

class AccountEducationDiffUtilCallback : DiffUtil.ItemCallback<Page>() {

    override fun areItemsTheSame(oldItem: Page, newItem: Page): Boolean {
        // Only the same instance counts as the same item, so an equal copy is removed and
        // reinserted.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: Page, newItem: Page): Boolean {
        return oldItem == newItem
    }
}
