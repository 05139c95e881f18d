/*
 * Shows Plan rows in a RecyclerView, diffing submitted lists with InternationalCardDiffCallback
 * and filling each row through InternationalCardViewHolder.bind. The click listener is attached
 * once per holder when it is created. It reads the plan from the holder's current position at
 * click time, so a recycled holder reports the plan it now shows.
 */
package com.zalvetec.foreign_card_consent.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.foreign_card_consent.databinding.ItemForeignCardConsentPlanBinding
import com.zalvetec.foreign_card_consent.model.Plan

class InternationalCardConsentPlansAdapter(val onPlanClick: (plan: Plan) -> Unit) :
    ListAdapter<Plan, InternationalCardViewHolder>(InternationalCardDiffCallback()) {

    override fun onBindViewHolder(holder: InternationalCardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InternationalCardViewHolder = InternationalCardViewHolder(
        ItemForeignCardConsentPlanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ).apply {
        binding.root.setOnClickListener {
            // The position is NO_POSITION (-1) while an update is pending or after the row is
            // removed, and getItem(-1) would throw, so such clicks are ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) onPlanClick(getItem(bindingAdapterPosition))
        }
    }
}
