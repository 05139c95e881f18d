/*
 * Renders `Tooltip` items as title and description rows in a `RecyclerView`. `ListAdapter` keeps
 * the current list and uses the nested diff callback on each `submitList` to decide which rows to
 * change. Holders are created from the item binding and filled through `bind`.
 */
package com.zalvetec.subscription.productSelector.disclaimer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.navigation.subscription.product_selector.disclaimer.ProductDisclaimerActivityContract.Tooltip
import com.zalvetec.subscription.productSelector.databinding.DisclaimerItemBinding

internal class ProductDisclaimerAdapter : ListAdapter<Tooltip, ProductDisclaimerAdapter.DisclaimerItemViewHolder>(
    ProductDisclaimerAdapterDiffCallback()
) {
    /**
     * View holder for displaying single disclaimer option
     */
    internal class DisclaimerItemViewHolder(
        private val binding: DisclaimerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val containerView: View = itemView

        /**
         * Holders get recycled, so both text fields are overwritten on every bind and no earlier
         * tooltip's text stays behind.
         */
        fun bind(model: Tooltip) {
            binding.title.text = model.title
            binding.description.text = model.description
        }
    }

    /**
     * Diff util callback for comparing disclaimer option item to determine correctly if recycler view should update
     * a certain item
     * or not.
     */
    internal class ProductDisclaimerAdapterDiffCallback : DiffUtil.ItemCallback<Tooltip>() {
        /**
         * Both checks use the same equality, so an item counted as the same always has the same
         * contents. An edited tooltip shows up as a removal plus an insertion, not as a change in
         * place.
         */
        override fun areItemsTheSame(oldItem: Tooltip, newItem: Tooltip): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Tooltip, newItem: Tooltip
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisclaimerItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // `attachToParent` is false because `RecyclerView` attaches holder views itself. The
        // parent is still passed so the item's XML layout params are applied.
        return DisclaimerItemViewHolder(DisclaimerItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: DisclaimerItemViewHolder, position: Int) {
        val option = getItem(position) as Tooltip
        bindOptions(holder, option)
    }

    private fun bindOptions(
        holder: DisclaimerItemViewHolder,
        option: Tooltip
    ) {
        holder.bind(option)
    }
}
