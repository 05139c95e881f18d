/*
 * Renders the benefit list with a ListAdapter diffed by DebitToCreditBenefitDiffUtil. A click on a
 * row's title looks up the current item and passes its info, when present, to the caller's
 * onInfoClick callback.
 */
package com.zalvetec.credit.debittocredit.intro.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zalvetec.credit.databinding.ItemDebitToCreditBenefitBinding
import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefit
import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefitInfo

class DebitToCreditBenefitsAdapter(
    private val onInfoClick: (benefit: DebitToCreditBenefitInfo) -> Unit
) : ListAdapter<DebitToCreditBenefit, DebitToCreditIntroFeaturesViewHolder>(DebitToCreditBenefitDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebitToCreditIntroFeaturesViewHolder {
        val binding = ItemDebitToCreditBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is attached once per holder and reads the position at click time, so it
        // stays correct after rebinds and list diffs.
        return DebitToCreditIntroFeaturesViewHolder(binding).also { holder ->
            binding.contentCard.title.setOnClickListener {
                // -1 is RecyclerView's NO_POSITION, which occurs while a row is being removed or
                // is not yet laid out; such clicks are ignored.
                if (holder.bindingAdapterPosition != -1) {
                    val item = getItem(holder.bindingAdapterPosition)
                    // Clicks on benefits without info do nothing.
                    item.info?.let(onInfoClick)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: DebitToCreditIntroFeaturesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
