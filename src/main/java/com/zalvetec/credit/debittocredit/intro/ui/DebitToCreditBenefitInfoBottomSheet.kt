/*
 * Bottom sheet that shows one benefit's details. The factory stores the info in the fragment
 * arguments, which the framework keeps across recreation. After the view exists, setupView reads
 * the info back, fills the callout and appends one display-only list row per description.
 */
package com.zalvetec.credit.debittocredit.intro.ui

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.BottomSheetDebitCoCreditBenefitInfoBinding
import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefitInfo
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DebitToCreditBenefitInfoBottomSheet : BottomSheetDialogFragment(R.layout.bottom_sheet_debit_co_credit_benefit_info) {

    companion object {
        private const val BENEFIT_INFO_KEY = "BENEFIT_INFO"

        /**
         * Use this instead of the constructor so the info travels in the arguments bundle;
         * getParcelable later requires it to be Parcelable.
         */
        fun newInstance(benefitInfo: DebitToCreditBenefitInfo) =
            DebitToCreditBenefitInfoBottomSheet().apply {
                arguments = bundleOf(BENEFIT_INFO_KEY to benefitInfo)
            }
    }

    private val binding: BottomSheetDebitCoCreditBenefitInfoBinding by FragmentViewBindingDelegate(this, BottomSheetDebitCoCreditBenefitInfoBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, so that the credit bottom sheet
        // theme applies.
        setStyle(STYLE_NORMAL, R.style.Curve_AppTheme_Credit_BottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // If the arguments or the info are missing, the sheet stays empty instead of failing.
        arguments?.getParcelable<DebitToCreditBenefitInfo>(BENEFIT_INFO_KEY)?.let { info ->
            binding.benefitInfoCallout.apply {
                this.title.text = info.title
                this.description.text = info.subtitle
            }

            // Each description becomes its own ListItem, added to the panel in list order; an
            // empty list leaves only the callout.
            info.descriptions.forEach { description ->
                val listItem = ListItem(requireContext()).apply {
                    // Rows only display text, so they take neither focus nor clicks, and they have
                    // no divider.
                    setFocusable(false)
                    setClickable(false)
                    title.text = description.title
                    subtitle.text = description.description
                    divider.visibility = View.GONE
                }

                binding.benefitInfoPanel.addView(listItem)
            }
        }
    }
}
