/*
 * Shows a bottom-sheet dialog telling a referred user about their welcome reward. Whether
 * LocaleProperties reports a UK locale picks pounds or euros and the matching illustration, and
 * onCreateView fills them into the binding. onStart forces the sheet fully expanded, and
 * onViewCreated wires the continue and terms buttons and logs analytics through
 * RefereeWelcomeDialogViewModel.
 */
package com.zalvetec.referral.ui.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.referral.R
import com.zalvetec.referral.databinding.RefererPayoutInfoDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zalvetec.referral.R as MaterialR

class RefereeWelcomeDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, which runs before onViewCreated uses it.
     */
    lateinit var binding: RefererPayoutInfoDialogBinding

    private val viewModel: RefereeWelcomeDialogViewModel by viewModel()

    private val localeProperties: LocaleProperties by inject()

    /**
     * These are getters, so each access rechecks the locale; a UK locale gives the pound amount
     * and any other locale gives the euro one.
     */
    private val refereeAmount: String
        get() = if (localeProperties.isUkLocale()) "£10" else "€10"

    private val refereePaymentIcon: Int
        get() = if (localeProperties.isUkLocale()) R.drawable.referer_payout_illustration_gbp else R.drawable.referer_payout_illustration_euro

    private val refereeTaskAmount: String
        get() = if (localeProperties.isUkLocale()) "£5" else "€5"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.Curve_FloatingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RefererPayoutInfoDialogBinding.inflate(inflater)

        // Both the title and the description use refereeAmount, while the second task line uses
        // the smaller task amount.
        binding.refereePromoText.title.text = getString(R.string.complete_sign_up_referer_benefit_title, refereeAmount)
        binding.refereePromoText.description.text = getString(
            R.string.complete_sign_up_referer_benefit_description,
            refereeAmount
        )
        binding.secondTaskText.text = getString(R.string.referer_task_two, refereeTaskAmount)
        binding.refereePromoImage.setImageResource(refereePaymentIcon)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog() as BottomSheetDialog?

        if (dialog != null) {
            val bottomSheet: View = dialog.findViewById<View>(MaterialR.id.design_bottom_sheet)!!
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // Opens the sheet fully expanded rather than at its peek height.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.primaryDialogButton.setOnClickListener {
            this.dismiss()
            viewModel.trackRefereeWelcomeDialogContinueButtonTapped()
        }

        binding.secondaryDialogButton.setOnClickListener {
            // The dialog stays open while the terms page shows in a custom tab.
            CustomTabLauncher.openCustomTab(requireContext(), TERMS_LINK)
            viewModel.trackRefereeWelcomeDialogTermsButtonTapped()
        }

        // Runs on each view creation, so a recreated view logs the shown event again.
        viewModel.trackRefereeWelcomeDialogShown()

        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val TERMS_LINK = "https://www.payments.example/legal/terms/"
    }
}
