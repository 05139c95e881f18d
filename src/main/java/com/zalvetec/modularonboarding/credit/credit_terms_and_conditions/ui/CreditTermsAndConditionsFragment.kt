/*
 * Renders a credit terms-and-conditions onboarding step. User taps and dialog choices go to the
 * view model as intents, and its output comes back two ways. States redraw the loading view,
 * title, description, call-to-action and section list. Events show a snackbar or a blocking
 * dialog, advance the onboarding state, or go back. Both observers and the button listener are
 * registered before Load is sent, which is the final step of view setup.
 */
package com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui.CreditTermsAndConditionsIntent.CreditAcceptTermsAndConditions
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui.CreditTermsAndConditionsIntent.Load
import com.zalvetec.modularonboarding.credit.databinding.FragmentCreditTermsAndConditionsBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CreditTermsAndConditionsFragment :
    OnboardingStepFragment(R.layout.fragment_credit_terms_and_conditions) {

    // The view model is created with the current journey and step as parameters
    private val viewModel: CreditTermsAndConditionsViewModel by viewModel { parametersOf(journey(), step()) }
    private val binding by FragmentViewBindingDelegate(this, FragmentCreditTermsAndConditionsBinding::bind)

    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * recreated.
     */
    private val creditTermsAndConditionsAdapter by lazy {
        CreditTermsAndConditionsAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.creditOnboardingTermsAndConditionsRecyclerView.adapter =
            creditTermsAndConditionsAdapter

        // Tapping sends the accept intent, but only while the button is enabled, which the state
        // observer allows only when the state carries a cta.
        binding.creditOnboardingTermsAndConditionsCta.setOnClickListener {
            viewModel.onAction(CreditAcceptTermsAndConditions)
        }

        // Events of any other type are ignored.
        onEvents(viewModel) { event: UIEvent ->
            if (event is CreditTermsAndConditionsEvent) {
                when (event) {
                    is CreditTermsAndConditionsEvent.CooperativeError -> showSnackbar(event)
                    is CreditTermsAndConditionsEvent.ObstructiveError -> showError(event)
                    is CreditTermsAndConditionsEvent.MoveToNextStep -> changeState(event.onboardingState)
                    // Does nothing when the fragment has no activity.
                    CreditTermsAndConditionsEvent.NavigateBack -> activity?.onBackPressed()
                }
            }
        }

        onStates(viewModel) { state: UIState ->
            if (state is CreditTermsAndConditionsState) {
                // Loading hides the title and list and shows the load view; any other state
                // reverses this.
                when {
                    state.isLoading -> showLoading()
                    else -> hideLoading()
                }

                with(binding.onboardingCreditTermsAndConditionsTitle) {
                    setTitle(getString(state.info.title))
                    // With no description the view is hidden and setText is skipped, so older text
                    // may remain underneath.
                    description.isVisible = state.info.description != null
                    state.info.description?.let { description.setText(it) }
                }

                // Without a cta the button is only disabled, and the caption and button label keep
                // their previous text.
                state.info.cta?.let {
                    binding.creditOnboardingTermsAndConditionsButtonStack.captionTop
                        .setText(it.caption)
                    binding.creditOnboardingTermsAndConditionsCta
                        .setText(it.cta)
                    binding.creditOnboardingTermsAndConditionsCta.isEnabled = true
                } ?: run { binding.creditOnboardingTermsAndConditionsCta.isEnabled = false }

                // Each state replaces the whole section list.
                creditTermsAndConditionsAdapter.submitList(state.info.sections)
            }
        }

        // Sent last, after the listener and both observers are set up.
        viewModel.onAction(Load)
    }

    private fun hideLoading() {
        binding.run {
            onboardingCreditTermsAndConditionsTitle.isVisible = true
            creditOnboardingTermsAndConditionsRecyclerView.isVisible = true
            onboardingCreditTermsAndConditionsLoadView.isVisible = false
        }
    }

    /**
     * Builds a non-cancelable dialog, so the user must press one of the two buttons. Each button's
     * label is the first element of its pair, and pressing it sends the paired intent (the second
     * element) to the view model before dismissing.
     */
    private fun showError(event: CreditTermsAndConditionsEvent.ObstructiveError) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(event.title)
            .setMessage(event.message)
            .setCancelable(false)
            .setPositiveButton(event.positiveCta.first) { dialog, _ ->
                viewModel.onAction(event.positiveCta.second)
                dialog.dismiss()
            }
            .setNegativeButton(event.negativeCta.first) { dialog, _ ->
                viewModel.onAction(event.negativeCta.second)
                dialog.dismiss()
            }
            .show()
    }

    private fun showLoading() {
        binding.run {
            onboardingCreditTermsAndConditionsTitle.isVisible = false
            creditOnboardingTermsAndConditionsRecyclerView.isVisible = false
            onboardingCreditTermsAndConditionsLoadView.isVisible = true
        }
    }

    /**
     * Skipped when there is no activity. Otherwise it shows a long snackbar tinted with the
     * theme's error color, with text in the on-error color.
     */
    private fun showSnackbar(event: CreditTermsAndConditionsEvent.CooperativeError) {
        activity?.let {
            with(ContextExtensions) {
                val backgroundColor = it.getThemeAttrColor(R.attr.crvColorError)
                val actionColor = it.getThemeAttrColor(R.attr.crvColorOnError)

                Snackbar.make(binding.root, event.message, Snackbar.LENGTH_LONG)
                    .setBackgroundTint(backgroundColor)
                    .setTextColor(actionColor)
                    .show()
            }
        }
    }
}
