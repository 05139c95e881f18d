/*
 * Lists rule types for reordering, with a title, a pluralised rule-count subtitle and an icon on
 * each row. ListAdapter diffs each submitted list with DiffCallback. A touch down or up on a row's
 * item view passes that row's holder to onDrag.
 */
package com.zalvetec.smartrules.ui.list.prioritization

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.databinding.ItemSmartRulePrioritizationBinding
import com.zalvetec.smartrules.model.SmartRulesType

class SmartRulesPrioritizationListAdapter(
    val onDrag: (SmartRuleTypeViewHolder) -> Unit
) : ListAdapter<SmartRulesType, SmartRulesPrioritizationListAdapter.SmartRuleTypeViewHolder>(
    DiffCallback()
) {
    override fun onBindViewHolder(holder: SmartRuleTypeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartRuleTypeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSmartRulePrioritizationBinding.inflate(layoutInflater, parent, false)
        return SmartRuleTypeViewHolder(binding)
    }

    /**
     * Rows match only when the types are equal by equals. Their contents are then compared by
     * title alone.
     */
    class DiffCallback : DiffUtil.ItemCallback<SmartRulesType>() {
        override fun areItemsTheSame(
            oldItem: SmartRulesType,
            newItem: SmartRulesType
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SmartRulesType,
            newItem: SmartRulesType
        ): Boolean {
            return oldItem.title == newItem.title
        }
    }

    /**
     * Declared inner so the touch listener can reach the adapter's onDrag.
     */
    inner class SmartRuleTypeViewHolder(
        val binding: ItemSmartRulePrioritizationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(smartRulesType: SmartRulesType) {
            // title is a string resource id, resolved on each bind.
            binding.smartRuleTypeItem.title.text = binding.root.context.getString(smartRulesType.title)
            // ruleCount both selects the plural form and fills it in. For example, 1 picks the
            // singular form showing 1.
            binding.smartRuleTypeItem.subtitle.text = binding.root.context.resources.getQuantityString(
                R.plurals.smart_rules_prioritization_item_subtitle,
                smartRulesType.ruleCount,
                smartRulesType.ruleCount
            )
            binding.smartRuleTypeIcon.image.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    smartRulesType.icon
                )
            )
            // Replaces any previous listener on rebind. Because both ACTION_DOWN and ACTION_UP
            // call onDrag, one tap calls it twice. Returning true consumes every event, so the
            // item view gets no other touch or click handling.
            binding.smartRuleTypeItem.setOnTouchListener { _, motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                        onDrag.invoke(this)
                    }
                }
                return@setOnTouchListener true
            }
        }
    }
}
