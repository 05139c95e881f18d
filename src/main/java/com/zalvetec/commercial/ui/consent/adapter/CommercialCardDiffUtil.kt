/*
 * Diffs Plan lists for ListAdapter by equals.
 */
package com.zalvetec.commercial.ui.consent.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.commercial.model.Plan

class CommercialCardDiffUtil : DiffUtil.ItemCallback<Plan>() {
    override fun areContentsTheSame(oldItem: Plan, newItem: Plan): Boolean = oldItem == newItem

    /**
     * Identity also uses equality, so a plan whose contents change is treated as removed and
     * reinserted rather than updated.
     */
    override fun areItemsTheSame(oldItem: Plan, newItem: Plan): Boolean = oldItem == newItem
}
