/*
 * Binds one reason row to its radio button and reports taps on the whole row with that row's
 * position.
 */
package com.zalvetec.deleteAccount.ui.reason

import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.deleteAccount.databinding.ItemDeleteAccountReasonBinding

class DeleteAccountReasonViewHolder(val binding: ItemDeleteAccountReasonBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(reason: Reason, position: Int, listener: (Int) -> Unit) {
        with(binding) {
            val title = root.title
            title.text = title.context.getString(reason.text)
            reasonItem.radio.isChecked = reason.isSelected
            // The radio ignores its own taps, so only the row's click listener changes the
            // selection.
            reasonItem.radio.isClickable = false
            binding.listItem.setOnClickListener {
                reasonItem.radio.isChecked = true
                listener(position)
            }
        }
    }

    /**
     * Partial rebind that updates only the checked mark, leaving the title and click listener as
     * already bound.
     */
    fun bindWithPayload(isSelected: Boolean) {
        with(binding) {
            reasonItem.radio.isClickable = false
            reasonItem.radio.isChecked = isSelected
        }
    }
}
