/*
 * Shows either a spinner or a three-step progress view while a credit application is processed,
 * driven by a view model's states and events. When the view is created it registers the back-press
 * callback and the state and event subscriptions, then sends Load and TrackScreenView intents
 * carrying analyticsValue. Each state toggles the spinner and step group, and each event either
 * goes back or passes a status to the hosting activity.
 */
package com.zalvetec.credit.ibl.onboardingstatus.processapplication.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCreditIblOnboardingStatusProcessApplicationBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.onboardingstatus.common.CreditIBlOnboardingStatusAnalytics
import com.zalvetec.credit.ibl.onboardingstatus.ui.CreditIblOnboardingStatusNavigationHandler
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CreditIblOnboardingStatusProcessApplicationFragment : Fragment(R.layout.fragment_credit_ibl_onboarding_status_process_application), CreditIBlOnboardingStatusAnalytics {
    companion object {
        fun newInstance(): CreditIblOnboardingStatusProcessApplicationFragment {
            return CreditIblOnboardingStatusProcessApplicationFragment()
        }
    }

    private val viewModel by viewModel<CreditIblOnboardingStatusProcessApplicationViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentCreditIblOnboardingStatusProcessApplicationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        listenToStates()
        listenToEvents()

        viewModel.onAction(CreditIblOnboardingStatusProcessApplicationIntent.Load(analyticsValue))
        viewModel.onAction(CreditIblOnboardingStatusProcessApplicationIntent.TrackScreenView(analyticsValue))
    }

    private fun setupListener() {
        // Tied to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disabling first means the later activity?.onBackPressed() from the NavigateBack
            // event reaches the next back handler instead of re-entering this callback and
            // looping.
            isEnabled = false
            viewModel.onAction(CreditIblOnboardingStatusProcessApplicationIntent.NavigateBack)
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<CreditIblOnboardingStatusProcessApplicationState>(viewModel) {
                updateUI(it)
            }
        }
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // The lambda sends any intent produced by the error handling back to the view model,
            // and binding.root is the view the error handling uses.
            onEventsWithError<CreditIblOnboardingStatusProcessApplicationIntent, CreditIblOnboardingStatusProcessApplicationEvent>(viewModel, binding.root, { viewModel.onAction(it) }) { event ->
                when (event) {
                    CreditIblOnboardingStatusProcessApplicationEvent.NavigateBack -> activity?.onBackPressed()
                    is CreditIblOnboardingStatusProcessApplicationEvent.NextDestination -> navigateToNextDestination(
                        event
                    )
                }
            }
        }
    }

    /**
     * If the hosting activity does not implement the navigation handler, the safe cast gives null
     * and an error is logged instead of navigating.
     */
    private fun navigateToNextDestination(event: CreditIblOnboardingStatusProcessApplicationEvent.NextDestination) {
        (activity as? CreditIblOnboardingStatusNavigationHandler)?.onStatus(event.status)
            ?: LOG.e("Error while navigating to next destination from flex onboarding process application")
    }

    private fun updateUI(state: CreditIblOnboardingStatusProcessApplicationState) {
        binding.run {
            // return@run leaves only the run block, so the visibility updates below still run for
            // every state; the steps are set only for OpenBankingLoading.
            if (state !is CreditIblOnboardingStatusProcessApplicationState.OpenBankingLoading) return@run

            creditIblOnboardingStatusProcessApplicationLinkAccount.setStep(state.linkAccountStep)
            creditIblOnboardingStatusProcessApplicationGetAccount.setStep(state.getAccountDataStep)
            creditIblOnboardingStatusProcessApplicationAssessAffordability.setStep(state.assessAffordabilityStep)
        }

        // Loading shows only the spinner, OpenBankingLoading shows only the step group, and any
        // other state hides both.
        binding.creditIblOnboardingStatusProcessApplicationLoading.isVisible =
            state is CreditIblOnboardingStatusProcessApplicationState.Loading
        binding.creditIblOnboardingStatusProcessApplicationGroup.isVisible =
            state is CreditIblOnboardingStatusProcessApplicationState.OpenBankingLoading
    }
}
