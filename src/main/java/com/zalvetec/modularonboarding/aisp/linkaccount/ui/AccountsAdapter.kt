/*
 * Shows Account items in a RecyclerView as rows with a title, subtitle, icon and radio button, and
 * reports back when a row's radio becomes checked. The ListAdapter diffs each submitted list with
 * DiffCallback, inflates one binding per holder, and ViewHolder.bind fills the row and rewires its
 * listeners. Selection is read from Account.isSelected on every bind and is not stored by the
 * adapter.
 */
package com.zalvetec.modularonboarding.aisp.linkaccount.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.modularonboarding.aisp.databinding.ItemOnboardingOpenBankingAccountItemBinding
import com.zalvetec.modularonboarding.aisp.linkaccount.business.Account

class AccountsAdapter(
    private val onAccountChecked: (Account) -> Unit
) : ListAdapter<Account, AccountsAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOnboardingOpenBankingAccountItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            itemView = binding.root,
            binding = binding,
            onAccountChecked = onAccountChecked
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        itemView: View,
        private val binding: ItemOnboardingOpenBankingAccountItemBinding,
        private val onAccountChecked: (Account) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(account: Account) {
            binding.root.title.text = account.name
            binding.root.subtitle.text = account.description

            // Tapping anywhere on the row only checks the radio, so the report goes through the
            // checked listener set below.
            binding.root.setOnClickListener {
                binding.radioButton.radio.isChecked = true
            }
            // The old listener is detached before the bound state is set, because a recycled
            // holder's listener would otherwise report its earlier account when isChecked changes
            // here.
            binding.radioButton.radio.setOnCheckedChangeListener(null)
            binding.radioButton.radio.isChecked = account.isSelected

            // Only a change to checked reports, and unchecking never invokes the callback.
            binding.radioButton.radio.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    onAccountChecked(account)
                }
            }

            binding.icon.image.loadFromUrl(url = account.iconUrl) {
                fit = true
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Account>() {

        override fun areItemsTheSame(oldItem: Account, newItem: Account): Boolean {
            // Rows are matched by id, so an account whose fields change keeps its position and is
            // rebound rather than removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Account, newItem: Account): Boolean {
            // This relies on Account.equals, so a changed isSelected must make the items unequal
            // for the radio to be rebound.
            return oldItem == newItem
        }
    }
}
