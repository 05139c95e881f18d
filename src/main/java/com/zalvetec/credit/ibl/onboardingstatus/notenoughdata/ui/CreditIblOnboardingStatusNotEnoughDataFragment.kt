/*
 * Shows the screen telling the user there is not enough data, turning button taps and the system
 * back press into intents for the view model. The fragment observes the view model's events and
 * maps each one to a navigation action. Once the view is built, it also sends a screen-view
 * tracking intent carrying the analytics value from the shared analytics interface. Linking
 * another account starts the onboarding activity on the IBL journey, while closing finishes the
 * host activity.
 */
package com.zalvetec.credit.ibl.onboardingstatus.notenoughdata.ui

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCreditIblOnboardingStatusNotEnoughDataBinding
import com.zalvetec.credit.ibl.onboardingstatus.common.CreditIBlOnboardingStatusAnalytics
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType

import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditIblOnboardingStatusNotEnoughDataFragment : Fragment(R.layout.fragment_credit_ibl_onboarding_status_not_enough_data),
    CreditIBlOnboardingStatusAnalytics {

    private val binding by FragmentViewBindingDelegate(this, FragmentCreditIblOnboardingStatusNotEnoughDataBinding::bind)

    companion object {

        fun newInstance() = CreditIblOnboardingStatusNotEnoughDataFragment()
    }

    private val viewModel: CreditIblOnboardingStatusNotEnoughDataViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.creditIblOnboardingStatusNotEnoughDataButtonLinkAnotherAccount.setOnClickListener {
            viewModel.onAction(CreditIblOnboardingStatusNotEnoughDataIntent.LinkAnotherAccount)
        }
        binding.creditIblOnboardingStatusNotEnoughDataButtonClose.setOnClickListener {
            viewModel.onAction(CreditIblOnboardingStatusNotEnoughDataIntent.Close)
        }
        // The callback disables itself first, so the later onBackPressed call in navigateBack
        // reaches the next handler instead of re-entering this one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(CreditIblOnboardingStatusNotEnoughDataIntent.GoBack)
        }

        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<CreditIblOnboardingStatusNotEnoughDataEvent>(viewModel) { event ->
                when (event) {
                    CreditIblOnboardingStatusNotEnoughDataEvent.GoBack -> navigateBack()
                    CreditIblOnboardingStatusNotEnoughDataEvent.Close -> close()
                    CreditIblOnboardingStatusNotEnoughDataEvent.LinkAnotherAccount -> linkAnotherAccount()
                }
            }
        }
        // Sent on every onViewCreated, so a view recreated from the back stack is tracked again.
        viewModel.onAction(CreditIblOnboardingStatusNotEnoughDataIntent.TrackScreenView(analyticsValue))
    }

    private fun navigateBack() {
        // Delegates to the activity's own back handling; does nothing once the fragment is
        // detached.
        activity?.onBackPressed()
    }

    private fun close() {
        // Ends the whole host activity, not just this fragment.
        activity?.finish()
    }

    private fun linkAnotherAccount() {
        // Skips launching onboarding when the fragment is no longer attached to an activity.
        activity?.let {
            OnboardingActivityContract.startActivity(
                callingContext = it,
                params = OnboardingActivityContract.Params(
                    journey = Journey.IBL,
                ),
            )
        }
    }
}
