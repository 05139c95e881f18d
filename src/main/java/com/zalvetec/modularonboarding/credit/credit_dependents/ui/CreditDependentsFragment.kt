/*
 * Runs the credit-onboarding dependents step, with two number fields and a next button, driven by
 * a Koin-injected view model. Each edit and tap becomes a CreditDependentsIntent passed to
 * onAction. The view model answers with states, which updateUI renders. It also answers with
 * events, which the fragment handles as back navigation, a move to the next onboarding state, or a
 * non-cancelable dialog. onViewCreated registers both observers, wires the listeners, then sends
 * Load and TrackScreenView.
 */
package com.zalvetec.modularonboarding.credit.credit_dependents.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.databinding.FragmentCreditDependentsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreditDependentsFragment : OnboardingStepFragment(R.layout.fragment_credit_dependents) {

    /**
     * Resolved with journey() and step() passed as Koin parameters when the view model is created.
     */
    private val viewModel: CreditDependentsViewModel by viewModel { parametersOf(journey(), step()) }

    private val binding: FragmentCreditDependentsBinding by FragmentViewBindingDelegate(
        this,
        FragmentCreditDependentsBinding::bind,
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // UIEvents of other types are ignored; the when covers every subtype of the sealed
        // CreditDependentsEvent.
        onEvents(viewModel) { event: UIEvent ->

            if (event is CreditDependentsEvent) {
                when (event) {
                    // activity is null once the fragment is detached, and in that case GoBack does
                    // nothing.
                    CreditDependentsEvent.GoBack -> activity?.onBackPressed()

                    is CreditDependentsEvent.ObstructiveError -> showObstructiveError(event)

                    is CreditDependentsEvent.MoveToNextStep -> changeState(
                        event.onboardingState,
                    )
                }
            }
        }

        // Every CreditDependentsState redraws the whole screen through updateUI; other UIState
        // values are ignored.
        onStates(viewModel) { state: UIState ->
            if (state is CreditDependentsState) {
                updateUI(state)
            }
        }

        setupListeners()

        // Listeners are attached before Load, so any value updateUI writes into a field is also
        // passed back through its text watcher as a change intent.
        viewModel.onAction(CreditDependentsIntent.Load)

        viewModel.onAction(CreditDependentsIntent.TrackScreenView)
    }

    private fun setupListeners() {
        // Only afterTextChanged reports, sending the full field text, which may be empty or
        // non-numeric, because the fragment does no parsing. If the layout gives no editText, no
        // watcher is added.
        binding.creditOnboardingDependentsNumberOfDependents.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onAction(
                    CreditDependentsIntent.OnNumberOfDependentsChanged(
                        value = s.toString(),
                    ),
                )
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // NOOP
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // NOOP
            }
        })

        // The second field follows the same pattern but reports through its own intent.
        binding.creditOnboardingDependentsNumberOfDependentsLivingWithYou.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onAction(
                    CreditDependentsIntent.OnNumberOfDependentsLivingWithYouChanged(
                        value = s.toString(),
                    ),
                )
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // NOOP
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // NOOP
            }
        })

        binding.creditOnboardingDependentsNextCta.setOnClickListener {
            viewModel.onAction(CreditDependentsIntent.Submit)
        }
    }

    /**
     * The dialog can't be dismissed by back or outside taps, so the user must pick one of the two
     * CTAs. Each CTA sends its paired intent, then closes the dialog.
     */
    private fun showObstructiveError(event: CreditDependentsEvent.ObstructiveError) {
        MaterialAlertDialogBuilder(requireContext()).setTitle(event.title)
            .setMessage(event.message)
            .setCancelable(false)
            .setPositiveButton(
                event.positiveCta.first,
            ) { dialogInterface, _ ->
                viewModel.onAction(event.positiveCta.second)

                dialogInterface.dismiss()
            }
            .setNegativeButton(
                event.negativeCta.first,
            ) { dialogInterface, _ ->
                viewModel.onAction(event.negativeCta.second)

                dialogInterface.dismiss()
            }
            .show()
    }

    private fun updateUI(state: CreditDependentsState) {
        // The spinner and the form with its buttons are mutually exclusive: while isLoading is
        // true, only the progress bar is visible.
        binding.creditOnboardingDependentsProgressBar.isVisible = state.isLoading
        binding.creditOnboardingDependentsForm.isVisible = state.isLoading.not()
        binding.creditOnboardingDependentsButtonStack.isVisible = state.isLoading.not()

        // Submit enablement comes only from state; the button does no validation of its own.
        binding.creditOnboardingDependentsNextCta.isEnabled = state.isSubmitEnabled

        // Only overwrite the field when its parsed value differs, so typing isn't interrupted
        if (binding.creditOnboardingDependentsNumberOfDependents.editText?.text?.toString()?.toIntOrNull() != state.numberOfDependents) {
            // A null state value leaves the field untouched, even when it differs. Example: the
            // field is empty (parses to null) and the state holds 2, so the text becomes "2". The
            // watcher then sends "2" back, and the next render sees equal values and skips.
            state.numberOfDependents?.run {
                binding.creditOnboardingDependentsNumberOfDependents.editText?.setText(
                    toInt().toString(),
                )
            }
        }

        // The same sync rule applies to the second field, so typing "03" while the state holds 3
        // is not rewritten.
        if (binding.creditOnboardingDependentsNumberOfDependentsLivingWithYou.editText?.text?.toString()?.toIntOrNull() != state.numberOfDependentsLivingWithYou) {
            state.numberOfDependentsLivingWithYou?.run {
                binding.creditOnboardingDependentsNumberOfDependentsLivingWithYou.editText?.setText(
                    toInt().toString(),
                )
            }
        }
    }
}
