/*
 * Shows Reason rows in a RecyclerView. Each holder gets its own inflated item binding, and on bind
 * the holder receives its item, its position and the shared listener. Lists are diffed with
 * DeleteAccountReasonDiffUtil, so a change that only toggles selection rebinds just the selection
 * state, not the whole row.
 */
package com.zalvetec.deleteAccount.ui.reason

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zalvetec.deleteAccount.databinding.ItemDeleteAccountReasonBinding

class DeleteAccountReasonAdapter(
    val listener: (Int) -> Unit
) : ListAdapter<Reason, DeleteAccountReasonViewHolder>(DeleteAccountReasonDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeleteAccountReasonViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemDeleteAccountReasonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeleteAccountReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeleteAccountReasonViewHolder, position: Int) {
        val reason = getItem(position)
        holder.bind(
            reason = reason,
            position = position,
            listener = listener
        )
    }

    /**
     * Payloads are non-empty only when the diff reports a change payload for an item kept in
     * place.
     */
    override fun onBindViewHolder(
        holder: DeleteAccountReasonViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // With no payloads, the base implementation delegates to the two-argument
            // onBindViewHolder, which performs a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial update: only the selection state changes
            holder.bindWithPayload(getItem(position).isSelected)
        }
    }
}
