/*
 * Renders one step of a credit onboarding flow that collects a user's name and personal ID number.
 * User actions go to the view model as intents. The view model's states drive what is shown, and
 * its one-off events trigger navigation or an error dialog. The observers are registered first,
 * and only then are the load and screen-tracking intents sent.
 */
package com.zalvetec.modularonboarding.credit.credit_user_details.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.databinding.FragmentCreditUserDetailsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreditUserDetailsFragment : OnboardingStepFragment(R.layout.fragment_credit_user_details) {

    /**
     * The view model is created lazily through Koin, which passes the results of journey() and
     * step() as construction parameters.
     */
    private val viewModel: CreditUserDetailsViewModel by viewModel { parametersOf(journey(), step()) }
    private val binding by FragmentViewBindingDelegate(this, FragmentCreditUserDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only CreditUserDetailsEvent instances are handled, and any other event type is ignored.
        onEvents(viewModel) { event ->
            if (event is CreditUserDetailsEvent) {
                when (event) {
                    // If the fragment is no longer attached, activity is null and going back does
                    // nothing.
                    CreditUserDetailsEvent.GoBack -> activity?.onBackPressed()
                    is CreditUserDetailsEvent.MoveToNextStep -> this.changeState(event.onboardingState)
                    is CreditUserDetailsEvent.ObstructiveError -> showObstructiveError(event)
                }
            }
        }

        // Every emitted state fully redraws the screen, and states of other types are skipped.
        onStates(viewModel) { state ->
            if (state is CreditUserDetailsState) {
                updateUI(state)
            }
        }

        // Listeners are attached before Load, so form input is already wired when the first state
        // arrives.
        setupListeners()

        // Trigger Load Screen
        viewModel.onAction(CreditUserDetailsIntent.Load)
        viewModel.onAction(CreditUserDetailsIntent.TrackScreenView)
    }

    private fun setupListeners() = with(binding) {
        // Only the ID field reports edits, so the first and last name fields change only when a
        // new state arrives.
        creditOnboardingUserDetailsPersonalIdNumber.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onAction(CreditUserDetailsIntent.OnPersonalIdNumberChanged(s.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        creditOnboardingUserDetailsNextCta.setOnClickListener {
            viewModel.onAction(CreditUserDetailsIntent.Submit)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. In each CTA pair, first is the button
     * label and second is the intent sent when that button is tapped, after which the dialog
     * closes.
     */
    private fun showObstructiveError(event: CreditUserDetailsEvent.ObstructiveError) {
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

    private fun updateUI(state: CreditUserDetailsState) = with(binding) {
        // The progress bar and the form are never visible together, because both depend on the
        // same isLoading flag.
        creditOnboardingUserDetailsProgressBar.isVisible = state.isLoading
        creditOnboardingUserDetailsForm.isVisible = !state.isLoading
        creditOnboardingUserDetailsButtonStack.isVisible = !state.isLoading
        creditOnboardingUserDetailsNextCta.isEnabled = state.isSubmitEnabled

        // Sync UI with state
        if (creditOnboardingUserDetailsFirstName.editText?.text?.toString() != state.firstName) {
            creditOnboardingUserDetailsFirstName.editText?.setText(state.firstName)
        }
        if (creditOnboardingUserDetailsLastName.editText?.text?.toString() != state.lastName) {
            creditOnboardingUserDetailsLastName.editText?.setText(state.lastName)
        }
        // setText fires the TextWatcher, which sends another intent. The text is therefore written
        // only when it differs: if the field already shows "123" and the state holds "123",
        // nothing is written and no feedback loop or cursor reset occurs.
        if (creditOnboardingUserDetailsPersonalIdNumber.editText?.text?.toString() != state.personalIdNumber) {
            creditOnboardingUserDetailsPersonalIdNumber.editText?.setText(state.personalIdNumber)
        }
    }
}
