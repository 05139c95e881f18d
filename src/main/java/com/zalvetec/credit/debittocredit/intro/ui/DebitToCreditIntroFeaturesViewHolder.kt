/*
 * Binds one benefit into the row's content card, with a start icon chosen by its type and an info
 * icon only when info exists.
 */
package com.zalvetec.credit.debittocredit.intro.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.credit.databinding.ItemDebitToCreditBenefitBinding
import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefit

class DebitToCreditIntroFeaturesViewHolder(
    val binding: ItemDebitToCreditBenefitBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(benefit: DebitToCreditBenefit) {
        binding.contentCard.apply {
            with(benefit) {
                // this@apply targets the card's views, while plain this is the benefit; both have
                // a title.
                this@apply.title.text = this.title
                this@apply.subtitle.text = this.description

                iconStart.visibility = View.VISIBLE
                iconStart.setImageResource(type.iconRes)

                setTitleInfoIconVisibility(info != null)
            }
        }
    }
}
