/*
 * Shows repayment plans as a single-choice list of rows, each with a month-count title, a rate
 * subtitle and a radio button. DiffCallback diffs each submitted list. onCreateViewHolder wires
 * click handling once per holder, and bind only writes display state, including the radio's
 * checked state taken from FlexPlan.isSelected. A selection reaches the caller through
 * onItemClick.
 */
package com.zalvetec.credit.ibl.repaymentplan.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ItemFlexPlanBinding
import com.zalvetec.credit.ibl.repaymentplan.model.FlexPlan

class FlexChoosePlanListAdapter(
    private val onItemClick: (FlexPlan) -> Unit,
) : ListAdapter<FlexPlan, FlexChoosePlanListAdapter.FlexPlanViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: FlexPlanViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlexPlanViewHolder {
        val binding = ItemFlexPlanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FlexPlanViewHolder(binding).apply {
            // Reports only changes to checked, and skips holders with no adapter position, e.g. a
            // removed row still animating out. The plan is looked up at event time, so it comes
            // from the current list rather than the one at creation.
            binding.flexPlanRadio.radio.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked && bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick(getItem(bindingAdapterPosition))
            }
            // Tapping anywhere on the row only checks the radio, so row taps and radio taps reach
            // onItemClick through the same listener.
            binding.flexPlanItem.setOnClickListener {
                binding.flexPlanRadio.radio.isChecked = true
            }
        }
    }

    inner class FlexPlanViewHolder(val binding: ItemFlexPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(flexPlan: FlexPlan) = with(binding) {
            flexPlanItem.title.text = flexPlanItem.resources.getQuantityString(
                R.plurals.flex_card_choose_plan_months,
                flexPlan.length,
                flexPlan.length
            )
            flexPlanItem.title.typeface = Typeface.DEFAULT_BOLD

            flexPlanItem.subtitle.text = flexPlanItem.resources.getString(
                R.string.curve_flex_settings_interest_rate,
                flexPlan.aprMessage
            )

            flexPlanRadio.radio.isChecked = flexPlan.isSelected
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<FlexPlan>() {
        override fun areContentsTheSame(oldItem: FlexPlan, newItem: FlexPlan) = oldItem == newItem
        /**
         * Rows are identified by length, so a plan whose only change is isSelected is updated in
         * place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: FlexPlan, newItem: FlexPlan) =
            oldItem.length == newItem.length
    }
}
