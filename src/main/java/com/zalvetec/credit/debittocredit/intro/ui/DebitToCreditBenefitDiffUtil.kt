/*
 * Diffs benefit lists for the adapter by matching rows on title and comparing their contents with
 * equals.
 */
package com.zalvetec.credit.debittocredit.intro.ui

import androidx.recyclerview.widget.DiffUtil

import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefit

class DebitToCreditBenefitDiffUtil : DiffUtil.ItemCallback<DebitToCreditBenefit>() {

    override fun areItemsTheSame(oldItem: DebitToCreditBenefit, newItem: DebitToCreditBenefit): Boolean {
        // Benefits with equal titles count as one row, so a changed title shows up as a removal
        // plus an insertion.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: DebitToCreditBenefit, newItem: DebitToCreditBenefit): Boolean {
        return oldItem == newItem
    }
}
