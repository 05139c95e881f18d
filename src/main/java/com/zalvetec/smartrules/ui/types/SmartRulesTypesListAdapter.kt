/*
 * Shows the rule types in a RecyclerView. Each row is inflated through its view binding and filled
 * with the type's title string resource, its description and its icon drawable. A tap passes the
 * bound type to the listener given to the constructor. Lists handed to the ListAdapter are diffed
 * with DiffCallback.
 */
package com.zalvetec.smartrules.ui.types

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.smartrules.databinding.ItemSmartRuleTypeBinding
import com.zalvetec.smartrules.model.SmartRulesType
import androidx.core.content.ContextCompat

class SmartRulesTypesListAdapter(val clickListener: (SmartRulesType) -> Unit) :
    ListAdapter<SmartRulesType, SmartRulesTypesListAdapter.SmartRuleTypeViewHolder>(DiffCallback()) {

    inner class SmartRuleTypeViewHolder(val binding: ItemSmartRuleTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(smartRulesType: SmartRulesType) {
            binding.smartRuleTypeListItem.title.text =
                binding.root.context.getString(smartRulesType.title)
            binding.smartRuleTypeListItem.subtitle.text = smartRulesType.description
            binding.smartRuleTypeFirstIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    smartRulesType.icon
                )
            )
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows and not the one it showed before.
            binding.smartRuleTypeContainer.setOnClickListener {
                clickListener.invoke(smartRulesType)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SmartRuleTypeViewHolder {
        return SmartRuleTypeViewHolder(
            ItemSmartRuleTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SmartRuleTypeViewHolder, position: Int) {
        val alert = getItem(position)
        holder.bind(alert)
    }

    class DiffCallback : DiffUtil.ItemCallback<SmartRulesType>() {
        /**
         * Identity here is full equality, so an item whose fields changed counts as removed and
         * re-added rather than as updated.
         */
        override fun areItemsTheSame(oldItem: SmartRulesType, newItem: SmartRulesType): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SmartRulesType, newItem: SmartRulesType): Boolean {
            // This is called only for pairs that already passed areItemsTheSame, and it compares
            // titles alone.
            return oldItem.title == newItem.title
        }
    }
}
