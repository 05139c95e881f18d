/*
 * Renders the connect-open-banking onboarding step and passes user taps to its view model as
 * intents. The Next and NotRightNow buttons send matching intents. The view model answers with
 * events, which open a blocking dialog or a snackbar, change the onboarding state, go back or
 * close the activity. It also sends states, whose loading flag shows a spinner and disables both
 * buttons. Listeners and observers are set up in onViewCreated before the screen-view intent is
 * sent.
 */
package com.zalvetec.modularonboarding.credit.credit_connect_open_banking.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_connect_open_banking.ui.CreditConnectOpenBankingEvent.CooperativeError
import com.zalvetec.modularonboarding.credit.credit_connect_open_banking.ui.CreditConnectOpenBankingEvent.ObstructiveError
import com.zalvetec.modularonboarding.credit.credit_connect_open_banking.ui.CreditConnectOpenBankingIntent.Next
import com.zalvetec.modularonboarding.credit.credit_connect_open_banking.ui.CreditConnectOpenBankingIntent.NotRightNow
import com.zalvetec.modularonboarding.credit.credit_connect_open_banking.ui.CreditConnectOpenBankingIntent.TrackScreenView
import com.zalvetec.modularonboarding.credit.databinding.FragmentCreditConnectOpenBankingBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreditConnectOpenBankingFragment : OnboardingStepFragment(R.layout.fragment_credit_connect_open_banking) {

    private val binding by FragmentViewBindingDelegate(this, FragmentCreditConnectOpenBankingBinding::bind)
    /**
     * Koin resolves the view model lazily on first access and passes it this step's journey and
     * step values as parameters.
     */
    private val viewModel: CreditConnectOpenBankingViewModel by viewModel { parametersOf(journey(), step()) }

    private fun setupListeners() {
        binding.apply {
            creditConnectOpenBankingNextCta.setOnClickListener {
                viewModel.onAction(Next)
            }
            creditConnectOpenBankingNotRightNowCta.setOnClickListener {
                viewModel.onAction(NotRightNow)
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it or pressing back, so the user must pick
     * one of the two CTAs. Each button sends its paired intent and then closes the dialog.
     */
    private fun showError(event: ObstructiveError) {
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

    private fun showSnackbar(event: CooperativeError) {
        // If the fragment is no longer attached to an activity, nothing is shown. The error colour
        // attributes are read through the activity's context and applied to the snackbar's
        // background and text.
        activity?.apply {
            with(ContextExtensions) {
                val backgroundColor = getThemeAttrColor(R.attr.crvColorError)
                val textColor = getThemeAttrColor(R.attr.crvColorOnError)

                Snackbar
                    .make(binding.root, event.message, Snackbar.LENGTH_LONG)
                    .setBackgroundTint(backgroundColor)
                    .setTextColor(textColor)
                    .show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()

        // The when handles all five event subtypes, so a new subtype added to
        // CreditConnectOpenBankingEvent will need a branch here.
        onEvents(viewModel) { event ->
            when (event) {
                is CreditConnectOpenBankingEvent.CooperativeError -> {
                    showSnackbar(event)
                }
                is CreditConnectOpenBankingEvent.ObstructiveError -> {
                    showError(event)
                }
                is CreditConnectOpenBankingEvent.NextStep -> {
                    // Hands the returned onboarding state to the shared step helper, which moves
                    // the flow to that state.
                    changeState(event.onboardingState)
                }
                // Back goes through the activity's own back handling rather than popping anything
                // directly.
                CreditConnectOpenBankingEvent.Back -> {
                    activity?.onBackPressed()
                }
                CreditConnectOpenBankingEvent.Close -> {
                    activity?.finish()
                }
            }
        }

        onStates(viewModel) { state ->
            when (state) {
                is CreditConnectOpenBankingState -> {
                    binding.apply {
                        // While loading, both CTAs are disabled, so a second tap cannot send a
                        // duplicate Next or NotRightNow.
                        creditConnectOpenBankingLoadingView.isVisible = state.isLoading
                        creditConnectOpenBankingNextCta.isEnabled = !state.isLoading
                        creditConnectOpenBankingNotRightNowCta.isEnabled = !state.isLoading
                    }
                }
            }
        }

        // Sent every time the view is created, so coming back to this step records another screen
        // view.
        viewModel.onAction(TrackScreenView)
    }
}
