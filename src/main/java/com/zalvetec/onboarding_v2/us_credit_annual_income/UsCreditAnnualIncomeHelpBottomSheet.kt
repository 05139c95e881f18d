package com.zalvetec.onboarding_v2.us_credit_annual_income

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingUsCreditAnnualIncomeHelpBinding
import com.zalvetec.onboarding_v2.databinding.ItemAnnualIncomeHelpBinding

/**
 * The annual income help sheet: lists the help items the view model gives (an icon and a text each).
 */
class UsCreditAnnualIncomeHelpBottomSheet(
    private val helpItems: List<UsCreditAnnualIncomeHelpItem> = emptyList(),
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOnboardingUsCreditAnnualIncomeHelpBinding.inflate(inflater, container, false).apply {
            helpItemsList.layoutManager = LinearLayoutManager(requireContext())
            helpItemsList.adapter = HelpItemsAdapter(helpItems)
        }.root

    private class HelpItemsAdapter(
        private val items: List<UsCreditAnnualIncomeHelpItem>,
    ) : RecyclerView.Adapter<HelpItemsAdapter.Holder>() {

        class Holder(val binding: ItemAnnualIncomeHelpBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemAnnualIncomeHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.itemImage.setImageResource(items[position].iconResourceId)
            holder.binding.itemTitle.setText(items[position].textResourceId)
        }
    }
}
