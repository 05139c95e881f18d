/*
 * Fills one list row from a title/message pair: the pair's first element goes into the title view
 * and its second into the message view.
 */
package com.zalvetec.loungeAccess.ui.information.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.loungeAccess.databinding.ItemLoungeInformationBinding

class LoungeInformationViewHolder(
    private val binding: ItemLoungeInformationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(step: Pair<String, String>, isLastItem: Boolean) {
        val (title, message) = step
        binding.loungeInformationItemMessage.title.text = message
        binding.loungeInformationItemTitle.title.text = title
        // The divider sits in the message part of the row and is hidden only on the final row, so
        // no line follows the end of the list.
        binding.loungeInformationItemMessage.divider.isVisible = !isLastItem
        // Sets no practical line limit, so long messages wrap and show in full.
        binding.loungeInformationItemMessage.title.maxLines =  Integer.MAX_VALUE
    }

}
