/*
 * Shows SampleItem rows with RecyclerView's ListAdapter, which diffs each submitted list off the
 * main thread using SelectCardAdapterDiffCallback. Rows are inflated from ItemSampleBinding and
 * filled through bindOptions, which passes the current onClickListener to the holder. Stable IDs
 * are derived from each item's id.
 */
package com.zalvetec.samplemodule.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.samplemodule.databinding.ItemSampleBinding
import com.zalvetec.samplemodule.model.SampleItem

class SampleListAdapter : ListAdapter<SampleItem, SampleListAdapter.SelectCardItemViewHolder>(
    SelectCardAdapterDiffCallback()
) {

    /**
     * This is read when a row is bound, so a listener set later reaches only rows bound after
     * that; null makes taps do nothing.
     */
    var onClickListener: ((SampleItem) -> Unit)? = null

    init {
        // This sits in init because RecyclerView rejects the change once an observer is
        // registered.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: SelectCardItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindOptions(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectCardItemViewHolder {
        val binder =
            ItemSampleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectCardItemViewHolder(binder)
    }

    /**
     * The ID is the hash of the item's id, so different ids whose hashes collide get the same
     * stable ID.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)
            .id
            .hashCode()
            .toLong()
    }

    private fun SelectCardItemViewHolder.bindOptions(model: SampleItem) {
        bind(model, onClickListener)
    }

    class SelectCardItemViewHolder(
        private val binding: ItemSampleBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        val containerView: View = itemView

        fun bind(
            model: SampleItem,
            callback: ((SampleItem) -> Unit)?
        ) {
            // The title and subtitle both show model.text.
            binding.root.title.text = model.text
            binding.root.subtitle.text = model.text

            // The listener is replaced on each bind, so a recycled row reports the item it shows
            // now.
            binding.root.setOnClickListener {
                callback?.invoke(model)
            }
        }
    }

    class SelectCardAdapterDiffCallback : DiffUtil.ItemCallback<SampleItem>() {

        /**
         * Items match only when equal under equals, so any change counts as a removal plus an
         * insertion, never an in-place update.
         */
        override fun areItemsTheSame(
            oldItem: SampleItem,
            newItem: SampleItem
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SampleItem,
            newItem: SampleItem
        ) = oldItem == newItem
    }
}
