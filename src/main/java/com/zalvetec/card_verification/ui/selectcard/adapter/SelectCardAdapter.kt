/*
 * Drives a RecyclerView list of CardModel rows. ListAdapter diffs each submitted list with
 * SelectCardAdapterDiffCallback, inflates one item binding per view holder, and passes every bound
 * row the current click listener.
 */
package com.zalvetec.card_verification.ui.selectcard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zalvetec.card_verification.databinding.ItemSelectCardVerificationBinding

internal class SelectCardAdapter : ListAdapter<CardModel, SelectCardItemViewHolder>(SelectCardAdapterDiffCallback()) {

    /**
     * Read only at bind time, so rows bound before this is set keep a null callback until they are
     * rebound.
     */
    var onClickListener: ((CardModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCardItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSelectCardVerificationBinding.inflate(inflater, parent, false)

        return SelectCardItemViewHolder(binding)
    }

    init {
        setHasStableIds(true)
    }

    /**
     * Stable ids come from the id string's hash, so two different ids with colliding hashes share
     * one item id.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.hashCode().toLong()

    override fun onBindViewHolder(holder: SelectCardItemViewHolder, position: Int) {
        val model = this.getItem(position)
        bindOptions(holder, model)
    }

    private fun bindOptions(holder: SelectCardItemViewHolder, model: CardModel) {
        holder.bind(model, onClickListener)
    }
}
