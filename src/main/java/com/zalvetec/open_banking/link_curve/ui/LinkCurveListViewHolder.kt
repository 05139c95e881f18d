/*
 * Fills one card row's binding from a CurveCard, while the adapter decides whether the row is
 * last.
 */
package com.zalvetec.open_banking.link_curve.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.open_banking.databinding.ItemCurveCardBinding
import com.zalvetec.open_banking.link_curve.ui.model.CurveCard

internal class LinkCurveListViewHolder(
  private val binding: ItemCurveCardBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(card: CurveCard, isLastItem: Boolean) {
    binding.listItemLinkCurveCard.title.text = card.name
    // card.image is used as a drawable resource id.
    binding.listItemImgCard.image.setImageResource(card.image)
    // Only the last row hides its divider, so the list ends without a trailing line.
    binding.listItemLinkCurveCard.divider.isVisible = !isLastItem
  }
}
