/*
 * Shows terms-and-conditions sections as a scrolling list, where each section has a title above
 * its own nested list of paragraphs. Sections come in through the ListAdapter's submitted list and
 * are compared by equality. onBindViewHolder passes each section to PanelSectionViewHolder.bind.
 * That method gives the section's inner RecyclerView a new ParagraphAdapter over the section's
 * paragraphs. Each ParagraphViewHolder then fills in one paragraph and shows its title only when
 * one is present.
 */
package com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.model.CreditTermsAndConditionsParagraph
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.model.CreditTermsAndConditionsSection
import com.zalvetec.modularonboarding.credit.databinding.ItemCreditTermsAndConditionsParagraphBinding
import com.zalvetec.modularonboarding.credit.databinding.ItemCreditTermsAndConditionsSectionBinding

class CreditTermsAndConditionsAdapter :
    ListAdapter<CreditTermsAndConditionsSection, CreditTermsAndConditionsAdapter.PanelSectionViewHolder>(
        DiffUtilItemCallback()
    ) {

    inner class PanelSectionViewHolder(private val binding: ItemCreditTermsAndConditionsSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only Panel sections are bound; any other subtype of CreditTermsAndConditionsSection
         * leaves the holder's views as they already were.
         */
        fun bind(section: CreditTermsAndConditionsSection) {
            (section as? CreditTermsAndConditionsSection.Panel)?.let { panelSection ->
                with(binding) {
                    creditTermsAndConditionsSectionTitle.setText(panelSection.title)
                    // A new ParagraphAdapter is created on every bind, so the nested paragraph
                    // list is rebuilt in full, not diffed.
                    creditTermsAndConditionsSectionRecyclerView.adapter =
                        ParagraphAdapter(panelSection.paragraphs)
                }
            }
        }
    }

    /**
     * Both checks use plain equality, so a section whose content changes counts as a different
     * item and is animated as a removal plus an insertion, not as an in-place update.
     */
    class DiffUtilItemCallback : DiffUtil.ItemCallback<CreditTermsAndConditionsSection>() {
        override fun areItemsTheSame(
            oldItem: CreditTermsAndConditionsSection,
            newItem: CreditTermsAndConditionsSection
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: CreditTermsAndConditionsSection,
            newItem: CreditTermsAndConditionsSection
        ) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PanelSectionViewHolder(
            ItemCreditTermsAndConditionsSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: PanelSectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ParagraphAdapter(private val paragraphs: List<CreditTermsAndConditionsParagraph>) :
        RecyclerView.Adapter<ParagraphViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ParagraphViewHolder(
                ItemCreditTermsAndConditionsParagraphBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: ParagraphViewHolder, position: Int) {
            // getOrNull makes an out-of-range position skip binding instead of throwing.
            paragraphs.getOrNull(position)?.let {
                holder.bind(it)
            }
        }

        override fun getItemCount() = paragraphs.size
    }

    inner class ParagraphViewHolder(private val binding: ItemCreditTermsAndConditionsParagraphBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(paragraph: CreditTermsAndConditionsParagraph) {
            with(binding) {
                with(creditOnboardingTermsAndConditionsParagraphTitle) {
                    // Visibility is set on every bind, not only when a title exists, so a recycled
                    // view that showed a title earlier is hidden when this paragraph's title is
                    // null.
                    paragraph.title?.let { setText(it) }
                    isVisible = paragraph.title != null
                }
                creditOnboardingTermsAndConditionsParagraphDescription.setText(paragraph.text)
            }
        }
    }
}
