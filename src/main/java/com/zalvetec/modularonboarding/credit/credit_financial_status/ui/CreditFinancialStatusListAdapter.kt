/*
 * Shows each financial status question as a row with a yes and a no choice, and turns a tap on
 * either into an intent passed to the callback given at construction. ListAdapter diffs each new
 * list with the callback below, then rebinds a row either fully or from the new item handed over
 * as a change payload. The ViewHolder fills in the texts from the item's info, checks the radio
 * that matches a saved answer and sets whether both choices can be tapped.
 */
package com.zalvetec.modularonboarding.credit.credit_financial_status.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.modularonboarding.credit.databinding.ItemCreditFinancialStatusQuestionBinding

class CreditFinancialStatusListAdapter(
    private val onQuestionTapped: (intent: CreditFinancialStatusIntent) -> Unit
) : ListAdapter<CreditFinancialStatusQuestion, CreditFinancialStatusListAdapter.ViewHolder>(
    CustomDiffUtilCallback()
) {

    class CustomDiffUtilCallback : DiffUtil.ItemCallback<CreditFinancialStatusQuestion>() {

        /**
         * Two items count as the same row only when they hold the very same info instance,
         * whatever their answer or enabled state.
         */
        override fun areItemsTheSame(
            oldItem: CreditFinancialStatusQuestion,
            newItem: CreditFinancialStatusQuestion
        ): Boolean = oldItem.info === newItem.info


        override fun areContentsTheSame(
            oldItem: CreditFinancialStatusQuestion,
            newItem: CreditFinancialStatusQuestion
        ): Boolean = oldItem == newItem

        /**
         * The whole new item is the payload, so the payload bind below can redraw the row straight
         * from it.
         */
        override fun getChangePayload(
            oldItem: CreditFinancialStatusQuestion,
            newItem: CreditFinancialStatusQuestion
        ): Any? = newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemCreditFinancialStatusQuestionBinding.inflate(LayoutInflater.from(parent.context))
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        // Only a payload that is a question is used; with none, the return skips the extra bind.
        if (payloads.isNotEmpty()) holder.bind(payloads.filterIsInstance<CreditFinancialStatusQuestion>()
            .firstOrNull() ?: return)
    }

    inner class ViewHolder(private val binding: ItemCreditFinancialStatusQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Maps an answer to the id of its radio; null means unanswered and yields no id.
         */
        private fun getId(response: CreditFinancialStatusViewModel.Response?) = when (response) {
            CreditFinancialStatusViewModel.Response.NO -> binding.itemCreditFinancialStatusNo.id
            CreditFinancialStatusViewModel.Response.YES -> binding.itemCreditFinancialStatusYes.id
            null -> null
        }

        fun bind(item: CreditFinancialStatusQuestion) {
            binding.itemCreditFinancialStatusQuestion.text = item.info.question
            binding.itemCreditFinancialStatusNo.text = item.info.no
            binding.itemCreditFinancialStatusYes.text = item.info.yes

            // check is called only for a known answer, so with a null response the group keeps
            // whatever it already shows.
            getId(item.response)?.let(binding.itemCreditFinancialStatusChoiceGroup::check)
            binding.itemCreditFinancialStatusYes.isEnabled = item.isEnabled
            binding.itemCreditFinancialStatusNo.isEnabled = item.isEnabled

            // Listeners are set again on every bind, so a tap always builds its intent from the
            // item last bound to this holder.
            binding.itemCreditFinancialStatusYes.setOnClickListener {
                onQuestionTapped(
                    item.createResponseIntent(CreditFinancialStatusViewModel.Response.YES)
                )
            }

            binding.itemCreditFinancialStatusNo.setOnClickListener {
                onQuestionTapped(
                    item.createResponseIntent(CreditFinancialStatusViewModel.Response.NO)
                )
            }
        }
    }
}
