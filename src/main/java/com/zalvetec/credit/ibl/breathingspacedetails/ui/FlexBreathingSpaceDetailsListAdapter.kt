/*
 * Renders the breathing space detail rows in a RecyclerView and diffs each submitted list against
 * the previous one. Each row inflates its own binding. bind turns the string resource copy into
 * text using the row's context, then sets and tints the icon from resource ids.
 */
package com.zalvetec.credit.ibl.breathingspacedetails.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.databinding.ItemFlexBreathingSpaceDetailsBinding
import com.zalvetec.credit.ibl.breathingspacedetails.model.BreathingSpaceDetailsItem
import androidx.core.content.ContextCompat

internal class FlexBreathingSpaceDetailsListAdapter : ListAdapter<
    BreathingSpaceDetailsItem,
    FlexBreathingSpaceDetailsListAdapter.ItemViewHolder
    >(
    DiffUtilItemCallback()
) {

    // Inflated without attaching to the parent, because RecyclerView adds the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemFlexBreathingSpaceDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemViewHolder(private val binding: ItemFlexBreathingSpaceDetailsBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bind(item: BreathingSpaceDetailsItem) {
            with(binding) {
                itemBreathingSpaceDetailsTitle.text = resolve(item.title)
                itemBreathingSpaceDetailsDescription.text = resolve(item.description)
                itemBreathingSpaceDetailsIcon.image.apply {
                    setImageResource(item.icon)
                    // ContextCompat turns the colour resource id into a ColorStateList for this
                    // context.
                    imageTintList = ContextCompat.getColorStateList(binding.root.context, item.iconTint)
                }
            }
        }

        /**
         * Spreads the args as format arguments, so a Copy with no args yields the plain string and
         * each arg fills the next placeholder.
         */
        private fun ItemFlexBreathingSpaceDetailsBinding.resolve(copy: BreathingSpaceDetailsItem.Copy): String {
            return with(root.context) {
                getString(copy.stringResId, *copy.args.toTypedArray())
            }
        }
    }

    // Both checks use data class equality. An item whose copy, icon or tint changes therefore
    // counts as removed and re-added, not updated in place.
    class DiffUtilItemCallback : DiffUtil.ItemCallback<BreathingSpaceDetailsItem>() {
        override fun areItemsTheSame(
            oldItem: BreathingSpaceDetailsItem,
            newItem: BreathingSpaceDetailsItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BreathingSpaceDetailsItem,
            newItem: BreathingSpaceDetailsItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
