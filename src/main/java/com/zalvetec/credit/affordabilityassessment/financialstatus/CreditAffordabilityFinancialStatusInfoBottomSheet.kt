/*
 * Shows a bottom sheet dialog that displays a title and description passed in through its
 * arguments bundle. newInstance stores both strings under private keys, onCreate applies the
 * credit bottom-sheet style, and onViewCreated reads the strings back and writes them into the
 * callout's title and description views.
 */
package com.zalvetec.credit.affordabilityassessment.financialstatus

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.BottomSheetFinancialStatusInfoBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class CreditAffordabilityFinancialStatusInfoBottomSheet : BottomSheetDialogFragment(R.layout.bottom_sheet_financial_status_info) {

    private val binding by FragmentViewBindingDelegate(this, BottomSheetFinancialStatusInfoBinding::bind)

    private fun setupView() {
        val title = arguments?.getString(INFO_TITLE_KEY)
        val description = arguments?.getString(INFO_DESC_KEY)

        // Both strings must be present. If either is missing, for example when the sheet is built
        // without newInstance, neither view is touched and both keep the layout's text.
        if (title != null && description != null) {
            with(binding) {
                financialStatusInfoCallout.title.text = title
                financialStatusInfoCallout.description.text = description
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the theme will not apply to
        // it.
        setStyle(STYLE_NORMAL, R.style.Curve_AppTheme_Credit_BottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    internal companion object {
        private const val INFO_TITLE_KEY = "INFO_TITLE"
        private const val INFO_DESC_KEY = "INFO_DESC"

        fun newInstance(
            title: String,
            description: String,
        ): CreditAffordabilityFinancialStatusInfoBottomSheet =
            CreditAffordabilityFinancialStatusInfoBottomSheet().apply {
                arguments = bundleOf(
                    INFO_TITLE_KEY to title,
                    INFO_DESC_KEY to description,
                )
            }
    }
}
