/*
 * Tells ListAdapter how to match Plan rows: two plans are the same item only when Plan's equals
 * holds, and their contents count as unchanged when the names match.
 */
package com.zalvetec.foreign_card_consent.ui.adapter

import androidx.recyclerview.widget.DiffUtil

import com.zalvetec.foreign_card_consent.model.Plan

class InternationalCardDiffCallback : DiffUtil.ItemCallback<Plan>() {
    override fun areItemsTheSame(oldItem: Plan, newItem: Plan): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Plan, newItem: Plan): Boolean {
        return oldItem.name == newItem.name
    }
}
