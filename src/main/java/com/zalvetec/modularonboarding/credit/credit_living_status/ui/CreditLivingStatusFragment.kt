/*
 * Shows the credit onboarding step where the user picks living statuses, backed by a view model
 * built with the current journey and step. The fragment turns user input into intents: status
 * toggles from the list adapter, Submit from the continue button, and Load once the view exists.
 * It redraws the screen from each state the view model publishes. It also handles one-off events
 * by showing a snackbar or a blocking dialog, changing the onboarding state, or going back.
 */
package com.zalvetec.modularonboarding.credit.credit_living_status.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.databinding.FragmentCreditOnboardingLivingStatusBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

public class CreditLivingStatusFragment :
    OnboardingStepFragment(R.layout.fragment_credit_onboarding_living_status) {

    private val viewModel: CreditLivingStatusViewModel by viewModel { parametersOf(journey(), step()) }
    private val binding: FragmentCreditOnboardingLivingStatusBinding by FragmentViewBindingDelegate(
        this,
        FragmentCreditOnboardingLivingStatusBinding::bind
    )

    /**
     * Built lazily on first use, in setupUI or a state update; each checkbox change becomes an
     * OnStatusSelected intent carrying the holder's status and the new checked value.
     */
    private val adapter: CreditLivingStatusListAdapter by lazy {
        CreditLivingStatusListAdapter { holder, isChecked ->
            viewModel.onAction(
                CreditLivingStatusIntent.OnStatusSelected(
                    status = holder.status,
                    isSelected = isChecked
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before Load is sent, so they are already attached when loading
        // produces its first state or event.
        listenToStates()
        listenToEvents()

        setupUI()

        viewModel.onAction(CreditLivingStatusIntent.Load)
    }

    private fun listenToStates() {
        onStates(viewModel) { state ->
            if (state is CreditLivingStatusState) {
                // While loading, only the loading view shows and the content and footer are
                // hidden; hideLoading reverses all three.
                if (state.isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }

                // The list is refreshed from every emitted state, whatever the loading flag says.
                adapter.update(state.statuses)

                // Title and description are set only when the state provides them; a null leaves
                // the text the view already shows.
                with(binding.onboardingCreditLivingStatusTitle) {
                    state.title?.let { setTitle(getString(it)) }
                    state.description?.let { description.setText(it) }
                }

                // The continue button, and with it the Submit intent, is usable only while the
                // state allows it.
                binding.ctaCreditLivingStatusContinue.isEnabled = state.isContinueEnabled
            }
        }
    }

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            if (event is CreditLivingStatusEvent) {
                when (event) {
                    is CreditLivingStatusEvent.CooperativeError -> showCooperativeError(event)
                    is CreditLivingStatusEvent.MoveToNext -> changeState(onboardingState = event.onboardingState)
                    // Going back is handed to the hosting activity; if the fragment is detached,
                    // nothing happens.
                    CreditLivingStatusEvent.NavigateBack -> activity?.onBackPressed()
                    is CreditLivingStatusEvent.ObstructiveError -> showObstructiveError(event)
                }
            }
        }
    }

    private fun setupUI() {
        binding.creditOnboardingCreditLivingStatusRecyclerView.adapter = adapter

        binding.ctaCreditLivingStatusContinue.setOnClickListener {
            viewModel.onAction(CreditLivingStatusIntent.Submit)
        }
    }

    private fun showLoading() {
        with(binding) {
            creditLivingStatusLoadingView.isVisible = true
            onboardingCreditLivingFooter.isGone = true
            creditOnboardingCreditLivingStatusContent.isGone = true
        }
    }

    private fun hideLoading() {
        with(binding) {
            creditLivingStatusLoadingView.isGone = true
            onboardingCreditLivingFooter.isVisible = true
            creditOnboardingCreditLivingStatusContent.isVisible = true
        }
    }

    private fun showObstructiveError(event: CreditLivingStatusEvent.ObstructiveError) {
        // The dialog cannot be dismissed by the back button or an outside tap, so the user must
        // pick a button; each button sends its paired intent to the view model and then closes the
        // dialog.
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

    private fun showCooperativeError(event: CreditLivingStatusEvent.CooperativeError) {
        // The hosting activity serves as the context, so no snackbar is shown while the fragment
        // is detached; its colors come from the theme's error attributes.
        activity?.let { context ->
            with(ContextExtensions) {
                val backgroundColor = context.getThemeAttrColor(R.attr.crvColorError)
                val textColor = context.getThemeAttrColor(R.attr.crvColorOnError)

                Snackbar.make(binding.root, event.message, Snackbar.LENGTH_LONG)
                    .setBackgroundTint(backgroundColor)
                    .setTextColor(textColor)
                    .show()
            }
        }
    }
}
