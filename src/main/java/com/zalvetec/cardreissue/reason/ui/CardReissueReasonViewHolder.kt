package com.zalvetec.cardreissue.reason.ui

import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.cardreissue.databinding.ItemCardReissueReasonBinding

internal class CardReissueReasonViewHolder(val binding: ItemCardReissueReasonBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind a given [SelectableReason] to the root view of the card reissue list item in the Card Reissue reasons RecyclerView.
     *
     * @param selectableReason The selectable reason to bind to the card reissue list item's contents
     * @param listener A click listener that is invoked with the clicked reason
     */
    fun bind(selectableReason: SelectableReason, listener: (CardReissueReason) -> Unit) {
        with(binding.root) {
            title.text = title.context.getString(selectableReason.reason.title)
        }

        with(binding.reasonItem) {
            radio.isChecked = selectableReason.isSelected
            // The radio ignores direct taps, so every selection goes through the list item's click
            // handler.
            radio.isClickable = false
        }

        with(binding.listItem) {
            setOnClickListener {
                // The radio is checked locally before the listener runs, so the tap shows at once.
                // The listener gets the reason captured at bind time.
                binding.reasonItem.radio.isChecked = true
                listener(selectableReason.reason)
            }
        }
    }

    /**
     * Partial rebind updates only the radio. The title and click listener stay from the last full
     * bind.
     */
    fun bindWithPayload(isSelected: Boolean) {
        with(binding.reasonItem) {
            radio.isClickable = false
            radio.isChecked = isSelected
        }
    }
}
