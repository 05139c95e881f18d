/*
 * Holds the footer row of the rewards list; bind makes the whole row clickable and forwards each
 * tap to the given callback.
 */
package com.zalvetec.rewards.ui.shared.adapters

import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.rewards.databinding.ItemListFooterBinding

internal class RewardsFooterViewHolder(
    private val binding: ItemListFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(onFooterItemClick: () -> Unit) {
        binding.root.setOnClickListener { onFooterItemClick() }
    }
}
