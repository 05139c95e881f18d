/*
 * Turns a list of intro items into RecyclerView rows, each showing a title, a subtitle, an
 * optional end icon and a leading image. DiffCallback lets ListAdapter match old and new items by
 * id and rebind only rows whose contents differ. New rows inflate a binding that the ViewHolder
 * keeps, and bind pushes one item's values into it.
 */
package com.zalvetec.modularonboarding.aisp.intro.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.modularonboarding.aisp.databinding.ItemOpenBankingIntroBinding
import com.zalvetec.modularonboarding.aisp.intro.business.OpenBankingIntroItem

class OpenBankingIntroItemsAdapter :
  ListAdapter<OpenBankingIntroItem, OpenBankingIntroItemsAdapter.ViewHolder>(
    DiffCallback(),
  ) {

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)

    holder.bind(item)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
    // only for layout params.
    val binding =
      ItemOpenBankingIntroBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    // The binding's root becomes the itemView, and the binding is kept so bind can reach child
    // views directly.
    return ViewHolder(binding.root, binding)
  }

  class ViewHolder(itemView: View, private val binding: ItemOpenBankingIntroBinding) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(item: OpenBankingIntroItem) {
      binding.listItemOpenBankingIntro.title.setText(item.itemTitle)
      binding.listItemOpenBankingIntro.subtitle.setText(item.itemSubTitle)
      // Set on every bind because holders are recycled. When false, the view becomes GONE, so it
      // takes no space.
      binding.listItemOpenBankingIntro.iconEnd.isVisible = item.isShowEndIcon
      binding.listItemIconOpenBankingIntro.image.setImageResource(item.iconDrawable)
    }
  }

  class DiffCallback : DiffUtil.ItemCallback<OpenBankingIntroItem>() {

    /**
     * Rows with the same id count as the same item. The list then updates that row in place
     * instead of removing and inserting it.
     */
    override fun areItemsTheSame(oldItem: OpenBankingIntroItem, newItem: OpenBankingIntroItem) =
      oldItem.id == newItem.id

    /**
     * Uses equals. When it returns false for a matching id, only that row is rebound.
     */
    override fun areContentsTheSame(
      oldItem: OpenBankingIntroItem,
      newItem: OpenBankingIntroItem,
    ) = oldItem == newItem
  }
}
