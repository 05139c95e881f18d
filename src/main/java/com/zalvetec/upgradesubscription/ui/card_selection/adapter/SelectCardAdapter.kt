/*
 * Shows a list of Card items in a RecyclerView, diffing updates with SelectCardAdapterDiffCallback
 * and handing each item to SelectCardItemViewHolder for binding. The onClickListener is passed to
 * a holder at bind time, so it should be set before items are bound; rows already bound keep the
 * listener they were given until they bind again.
 */
package com.zalvetec.upgradesubscription.ui.card_selection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zalvetec.upgradesubscription.databinding.ItemUpgradeSubscriptionPlanSelectCardBinding
import com.zalvetec.upgradesubscription.domain.Card

internal class SelectCardAdapter : ListAdapter<Card, SelectCardItemViewHolder>(SelectCardAdapterDiffCallback()) {
    var onClickListener: ((Card) -> Unit)? = null

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: SelectCardItemViewHolder, position: Int) {
        // Lets the holder hide the divider on the final row; with 3 cards, only position 2 gives
        // true.
        val isLastPosition = currentList.size - 1 == position
        val model = getItem(position)
        bindOptions(holder, model, isLastPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCardItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemUpgradeSubscriptionPlanSelectCardBinding.inflate(inflater, parent, false)
        return SelectCardItemViewHolder(binding)
    }

    private fun bindOptions(holder: SelectCardItemViewHolder, model: Card, isLastPosition: Boolean) {
        holder.bind(model, isLastPosition, onClickListener)
    }

    /**
     * Returns the stable ID for the item at the given position.
     */
    override fun getItemId(position: Int): Long {
        // The card id's hashCode, widened to Long, so the value stays in Int range.
        return getItem(position).id.hashCode().toLong()
    }
}
