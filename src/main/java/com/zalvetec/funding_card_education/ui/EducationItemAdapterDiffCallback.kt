/*
 * Two items count as the same only when all three resource IDs match, so a changed item is removed
 * and reinserted rather than rebound.
 */
package com.zalvetec.funding_card_education.ui

import androidx.recyclerview.widget.DiffUtil

internal class EducationItemAdapterDiffCallback : DiffUtil.ItemCallback<EducationItem>() {
    override fun areItemsTheSame(oldItem: EducationItem, newItem: EducationItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: EducationItem, newItem: EducationItem): Boolean {
        return oldItem == newItem
    }
}
