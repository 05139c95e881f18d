/*
 * Feeds EducationItem lists into a RecyclerView. ListAdapter diffs each submitted list against the
 * previous one through EducationItemAdapterDiffCallback, and EducationItemViewHolder fills each
 * row.
 */
package com.zalvetec.funding_card_education.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.funding_card_education.databinding.ItemEducationBinding

internal class EducationAdapter : ListAdapter<EducationItem, EducationItemViewHolder>(
    EducationItemAdapterDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EducationItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = ItemEducationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EducationItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EducationItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
