/*
 * Renders a RecyclerView list of invitations that can hold two kinds of rows, pending and
 * successful. getItemViewType picks a type id from the item's subtype, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder casts the item back to that subtype before
 * binding. Each bind also gets the position and whether the row is not the last one. Diffing
 * compares whole items by equality.
 */
package com.zalvetec.referral.ui.us.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.referral.databinding.ItemInvitationsPendingUsBinding
import com.zalvetec.referral.databinding.ItemInvitationsSuccessfulBinding

internal class UsInvitationDetailsListAdapter(
    private val onRemindClick: (UsInvitationDetailsContract.ViewState.Invite.Pending.Reminder) -> Unit
) : ListAdapter<
        UsInvitationDetailsContract.ViewState.Invite,
        UsInvitationDetailsViewHolder
        >(UsInvitationDetailsListAdapter.DiffCallBack()) {

    private companion object {
        /**
         * Type ids shared only by getItemViewType and onCreateViewHolder; both must change
         * together.
         */
        const val PENDING_ITEM_TYPE = 0
        const val SUCCESSFUL_ITEM_TYPE = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UsInvitationDetailsViewHolder {
        return when (viewType) {
            PENDING_ITEM_TYPE -> {
                val binding = ItemInvitationsPendingUsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Only pending rows get the remind callback; successful rows have no remind
                // action.
                UsInvitationDetailsViewHolder.Pending(binding, onRemindClick)
            }
            SUCCESSFUL_ITEM_TYPE -> {
                val binding = ItemInvitationsSuccessfulBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UsInvitationDetailsViewHolder.Successful(binding)
            }
            else -> error("Invalid UsInvitationDetailsViewHolder type")
        }
    }

    // With no else branch, this when expression compiles only because the two cases cover every
    // Invite.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is UsInvitationDetailsContract.ViewState.Invite.Pending -> PENDING_ITEM_TYPE
        is UsInvitationDetailsContract.ViewState.Invite.Successful -> SUCCESSFUL_ITEM_TYPE
    }

    override fun onBindViewHolder(holder: UsInvitationDetailsViewHolder, position: Int) {
        // With itemCount 3, positions 0 and 1 pass true as the last argument and position 2 passes
        // false.
        val isLastPosition = position == itemCount - 1
        when (holder) {
            is UsInvitationDetailsViewHolder.Pending ->
                holder.bind(getItem(position) as UsInvitationDetailsContract.ViewState.Invite.Pending, position, isLastPosition.not())
            is UsInvitationDetailsViewHolder.Successful ->
                holder.bind(getItem(position) as UsInvitationDetailsContract.ViewState.Invite.Successful, position, isLastPosition.not())
        }
    }

    // Both checks use equals, so an item whose fields change counts as a different item, removed
    // and inserted rather than updated in place.
    class DiffCallBack : DiffUtil.ItemCallback<UsInvitationDetailsContract.ViewState.Invite>() {
        override fun areItemsTheSame(
            oldItem: UsInvitationDetailsContract.ViewState.Invite,
            newItem: UsInvitationDetailsContract.ViewState.Invite
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: UsInvitationDetailsContract.ViewState.Invite,
            newItem: UsInvitationDetailsContract.ViewState.Invite
        ): Boolean {
            return oldItem == newItem
        }
    }
}
