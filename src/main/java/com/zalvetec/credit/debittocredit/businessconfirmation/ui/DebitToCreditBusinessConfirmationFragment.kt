/*
 * Shows a yes/no business confirmation screen. Radio checks and Continue taps go to the view model
 * as intents, and emitted states are drawn back onto the radios and the Continue button. One-shot
 * events are turned into navigation. The view model owns the selection: the radios are set from
 * state rather than keeping their own. Both subscriptions are tied to the view lifecycle, and they
 * start only after the click listeners exist.
 */
package com.zalvetec.credit.debittocredit.businessconfirmation.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.core.ext.NavigationExt.navigateSafely
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentDebitToCreditBusinessConfirmationBinding
import com.zalvetec.credit.debittocredit.businessconfirmation.ui.DebitToCreditBusinessConfirmationEvent.NavigateToOnboarding
import com.zalvetec.credit.debittocredit.businessconfirmation.ui.DebitToCreditBusinessConfirmationEvent.NavigateToRejected
import com.zalvetec.credit.debittocredit.businessconfirmation.ui.DebitToCreditBusinessConfirmationIntent.Continue
import com.zalvetec.credit.debittocredit.businessconfirmation.ui.DebitToCreditBusinessConfirmationIntent.SelectedOptionChanged
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType.onEventsOfType
import com.zalvetec.presenter.ext.ViewPresenterOfType.onStatesOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class DebitToCreditBusinessConfirmationFragment :
    Fragment(R.layout.fragment_debit_to_credit_business_confirmation) {

    private val binding by FragmentViewBindingDelegate(this, FragmentDebitToCreditBusinessConfirmationBinding::bind)
    private val viewModel by viewModel<DebitToCreditBusinessConfirmationViewModel>()

    private fun setupView() {
        with(binding) {
            businessConfirmationYesRadioButton.radio.apply {
                // Both radios come from a view named radio, so each gets a fresh generated id so
                // the two don't share one.
                id = View.generateViewId()

                // Only a change to checked sends an intent. Unchecking the other radio calls this
                // with false and is ignored, so one tap gives one SelectedOptionChanged.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) viewModel.onAction(
                        SelectedOptionChanged(
                            BusinessConfirmationOption.Yes
                        )
                    )
                }
            }
            businessConfirmationNoRadioButton.radio.apply {
                id = View.generateViewId()

                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) viewModel.onAction(
                        SelectedOptionChanged(
                            BusinessConfirmationOption.No
                        )
                    )
                }
            }
            continueButton.setOnClickListener { viewModel.onAction(Continue) }
            businessConfirmationListItem.title.setTypeface(null, Typeface.BOLD)
            toolbar.setNavigationOnClickListener {
                // Back on the toolbar goes through the dispatcher, so it takes the same path as
                // the system back.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun listenToStates() {
        viewLifecycleOwner.onStatesOfType<DebitToCreditBusinessConfirmationState>(viewModel) { uiState ->
            with(binding) {
                // Setting isChecked here runs the listeners above only when the value really
                // changes. For example, a Yes state on an unchecked Yes radio sends
                // SelectedOptionChanged(Yes) back to the view model.
                businessConfirmationYesRadioButton.radio.isChecked = uiState.selectedOption is BusinessConfirmationOption.Yes
                businessConfirmationNoRadioButton.radio.isChecked = uiState.selectedOption is BusinessConfirmationOption.No
                // The view model decides when Continue may be tapped, for example once an option
                // has been chosen.
                continueButton.isEnabled = uiState.isCtaEnabled
            }
        }
    }

    private fun listenToEvents() {
        viewLifecycleOwner.onEventsOfType<DebitToCreditBusinessConfirmationEvent>(
            viewModel,
        ) { event ->
            when (event) {
                is NavigateToRejected -> findNavController().navigateSafely(
                    DebitToCreditBusinessConfirmationFragmentDirections.actionNavigateToRejected(
                        event.type
                    )
                )
                // NavigateToOnboarding is matched by value, not type, and always opens the intro
                // with isBusinessUser set to true. NavigateToRejected instead forwards its type
                // argument.
                NavigateToOnboarding -> findNavController().navigateSafely(
                    DebitToCreditBusinessConfirmationFragmentDirections.actionNavigateToIntro(
                        isBusinessUser = true
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the subscriptions, so the first state is drawn onto views
        // that are already wired.
        setupView()
        listenToStates()
        listenToEvents()
    }
}
