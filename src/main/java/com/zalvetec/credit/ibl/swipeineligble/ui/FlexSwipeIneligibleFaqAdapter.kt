/*
 * Renders a list of expandable rows, each showing a header line and a message that is visible only
 * while the item is expanded. Submitted lists are diffed by header and message, so an item whose
 * expansion flag changes is treated as the same row and rebound in place. A tap on either the row
 * root or the inner item view passes that row's current item to the callback. The adapter never
 * flips the flag itself, so the caller must submit a new list for a row to open or close.
 */
package com.zalvetec.credit.ibl.swipeineligble.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ItemFlexSwipeIneligibleExpandableBinding
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleScreenConfiguration.Copy
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleScreenConfiguration.ExpandableItem

class FlexSwipeIneligibleFaqAdapter(
  private val onItemClicked: (ExpandableItem) -> Unit
) : ListAdapter<ExpandableItem, FlexSwipeIneligibleFaqAdapter.FlexSwipeIneligibleFaqViewHolder>(
  DiffUtilItemCallback()
) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlexSwipeIneligibleFaqViewHolder {
    val binding = ItemFlexSwipeIneligibleExpandableBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return FlexSwipeIneligibleFaqViewHolder(binding)
  }

  override fun onBindViewHolder(holder: FlexSwipeIneligibleFaqViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  class DiffUtilItemCallback : DiffUtil.ItemCallback<ExpandableItem>() {
    override fun areItemsTheSame(oldItem: ExpandableItem, newItem: ExpandableItem): Boolean {
      // Row identity is the header and message pair, so two items that differ only in isExpanded
      // count as the same row and are rebound rather than removed and re-added.
      return oldItem.header == newItem.header && oldItem.message == newItem.message
    }

    override fun areContentsTheSame(oldItem: ExpandableItem, newItem: ExpandableItem): Boolean {
      return oldItem == newItem
    }
  }

  inner class FlexSwipeIneligibleFaqViewHolder(
      val binding: ItemFlexSwipeIneligibleExpandableBinding) : RecyclerView.ViewHolder(binding.root) {
      init {
          binding.root.setOnClickListener{
              // Taps can arrive after the holder is detached or while its position is pending, and
              // getItem would then get an invalid index.
              if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
              val item = getItem(bindingAdapterPosition)
              onItemClicked(item)
          }
          binding.itemFlexSwipeIneligible.setOnClickListener{
              if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
              val item = getItem(bindingAdapterPosition)
              onItemClicked(item)
          }
      }
      private fun resolve(copy: Copy): String {
          val context = binding.root.context
          // The arguments list is spread as varargs into the resource's format string.
          return context.getString(copy.stringResId, *copy.arguments.toTypedArray())
      }
    fun bind(item: ExpandableItem) {
        with(binding.itemFlexSwipeIneligible) {
            title.text = resolve(item.header)
            subtitle.text = resolve(item.message)
            iconEnd.visibility = View.VISIBLE
            // Both branches set visibility and icon, so a recycled holder that was last bound to
            // an expanded row does not keep its state.
            if(item.isExpanded) {
                subtitle.visibility = View.VISIBLE
                iconEnd.setImageResource(R.drawable.ic_round_expand_circle_up)
            } else {
                subtitle.visibility = View.GONE
                iconEnd.setImageResource(R.drawable.ic_round_expand_circle_down)
            }
        }
    }
  }
}
