/*
 * Shows repayment cards in a RecyclerView list where each row has a radio button, and reports the
 * card a user picks through clickAction. Tapping a row checks its radio, which fires the checked
 * listener that onCreateViewHolder sets once per holder. When a new list is submitted, the diff
 * callback matches cards by id and sends a marker payload, so changed rows only have their radio
 * state updated.
 */
package com.zalvetec.credit.ibl.repaymentcard.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.credit.databinding.ItemIblRepaymentCardBinding
import com.zalvetec.credit.ibl.repaymentcard.model.RepaymentFundingCard

class CreditIBLSetRepaymentCardAdapter(
    private val clickAction: (RepaymentFundingCard) -> Unit
) : ListAdapter<RepaymentFundingCard, CreditIBLSetRepaymentCardAdapter.SelectCardItemViewHolder>(
    SelectCardAdapterDiffCallback()
)  {

    init {
        // Stable ids come from getItemId, so the RecyclerView can keep each view tied to its
        // card's id across list updates.
        setHasStableIds(true)
    }

    /**
     * The id is the hash of the card's string id, which matches areItemsTheSame because that also
     * compares by id.
     */
    override fun getItemId(position: Int): Long =
        getItem(position).id.hashCode().toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectCardItemViewHolder {
        val binding = ItemIblRepaymentCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = SelectCardItemViewHolder(binding)
        // The listener is attached once per holder and reads the position when the event fires, so
        // it stays correct after the holder is rebound to another card; unchecking and NO_POSITION
        // are ignored.
        holder.binding.itemSetRepaymentCardRadio.radio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val item = getItem(holder.bindingAdapterPosition)
                clickAction(item)
            }
        }
        // A row tap goes through the radio, so both paths share one selection callback; if the
        // radio is already checked, its state does not change and the listener does not fire.
        holder.binding.itemSetRepaymentCard.setOnClickListener {
            holder.binding.itemSetRepaymentCardRadio.radio.isChecked = true
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: SelectCardItemViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: SelectCardItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A selection change only needs the radio button refreshed, not a full rebind
        if (payloads.contains(SELECTED_CHANGED)) {
            holder.updateSelectedCard(getItem(position))
            return
        }
        // With no matching payload, the base call falls through to the two-argument
        // onBindViewHolder for a full bind.
        super.onBindViewHolder(holder, position, payloads)
    }

    inner class SelectCardItemViewHolder(val binding: ItemIblRepaymentCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: RepaymentFundingCard) {
            binding.itemSetRepaymentCard.title.text = model.nickname
            binding.itemSetRepaymentCard.subtitle.text = model.toLastFourDigitsAndExpiryText(itemView.context)

            binding.itemSetRepaymentCardImg.image.loadFromUrl(
                url = model.image
            ) {
                fit = true
            }
            binding.itemSetRepaymentCardRadio.radio.isChecked = model.isSelected
            // The divider is hidden only on the row that is last when it is bound; with three
            // cards, for example, the row at position 2 has none.
            binding.itemSetRepaymentCard.divider.visibility =
                if (bindingAdapterPosition == itemCount - 1) View.GONE else View.VISIBLE
        }

        fun updateSelectedCard(model: RepaymentFundingCard) {
            binding.itemSetRepaymentCardRadio.radio.isChecked = model.isSelected
        }
    }

    class SelectCardAdapterDiffCallback : DiffUtil.ItemCallback<RepaymentFundingCard>() {
        override fun areItemsTheSame(
            oldItem: RepaymentFundingCard,
            newItem: RepaymentFundingCard
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: RepaymentFundingCard,
            newItem: RepaymentFundingCard
        ): Boolean = oldItem == newItem

        /**
         * This runs only for items whose contents differ, and it always returns the same marker,
         * so every such change takes the payload branch of onBindViewHolder.
         */
        override fun getChangePayload(
            oldItem: RepaymentFundingCard,
            newItem: RepaymentFundingCard
        ): Any = SELECTED_CHANGED
    }

    companion object {
        private const val SELECTED_CHANGED = "SELECTED_CHANGED"
    }
}
