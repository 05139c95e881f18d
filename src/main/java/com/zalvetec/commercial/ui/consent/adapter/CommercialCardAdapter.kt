/*
 * Feeds Plan items into a RecyclerView: submitted lists are diffed with CommercialCardDiffUtil,
 * and each row is inflated from the consent plan layout and bound by CommercialCardViewHolder,
 * which sends row clicks to planSelected.
 */
package com.zalvetec.commercial.ui.consent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.commercial.model.Plan
import com.zalvetec.commercial_card.databinding.ItemCommercialCardConsentPlanBinding

/**
 * Commercial Card Adapter
 */
class CommercialCardAdapter(
    private val planSelected: (Plan) -> Unit
): ListAdapter<Plan, CommercialCardViewHolder>(CommercialCardDiffUtil()) {

    override fun onBindViewHolder(holderContact: CommercialCardViewHolder, position: Int) {
        // Only the final position gets lastItem true, which hides its divider; with 3 plans, that
        // is position 2.
        holderContact.bind(getItem(position), position == itemCount - 1, planSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommercialCardViewHolder =
        CommercialCardViewHolder(
            ItemCommercialCardConsentPlanBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
}
