/*
 * Runs one onboarding step that offers to link a first card or a PayPal account, drawing the
 * screen from the view model's Loaded state and acting on its events. The view model is built by
 * Koin with the current journey and step. Button taps go to the view model. It answers with events
 * that either launch the PayPal flow, advance onboarding through the host activity, show a success
 * dialog before advancing, or show a retry dialog. PayPal results come back through an activity
 * result contract and are reported to the view model, which closes the loop.
 */
package com.zalvetec.onboarding_v2.add_funding_source_education.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import com.zalvetec.core.logs.LOG
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.fundingSource.add.AddPayPalActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.add_funding_source_education.viewmodel.AddFundingSourceIntroViewModel
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingAddFundingSourceIntroBinding
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class AddFundingSourceIntroFragment : OnboardingStepFragment(
    R.layout.fragment_onboarding_add_funding_source_intro
) {
    /**
     * Binds lazily to the fragment's view, so it may only be read between view creation and
     * destruction.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingAddFundingSourceIntroBinding::bind)

    /**
     * The parameter lambda runs when the view model is first resolved, handing journey() and
     * step() to its constructor.
     */
    private val viewModel: AddFundingSourceIntroViewModel by viewModel {
        parametersOf(journey(), step())
    }

    /**
     * Registered in a property initializer so registration happens before the fragment starts,
     * which the activity result API requires.
     */
    private val addPayPalLauncher = registerForActivityResult(AddPayPalActivityContract.activityResultContract) {
        // The four general errors allow contacting support, while an unsupported country does not.
        // Any result not listed, such as a cancelled flow, falls to onAddPayPalCancelled.
        when (val result = it.results) {
            AddPayPalActivityContract.Result.Error.NoInternet,
            AddPayPalActivityContract.Result.Error.ServerError,
            AddPayPalActivityContract.Result.Error.PayPalAccountAlreadyLinked,
            AddPayPalActivityContract.Result.Error.PayPalInactiveAccountExists -> {
                viewModel.onAddPayPalFailed()
                showError(
                    R.string.add_paypal_error_description,
                    canContactSupport = true
                )
            }
            AddPayPalActivityContract.Result.Error.PayPalAccountCountryUnsupported -> {
                viewModel.onAddPayPalFailed()
                showError(
                    R.string.add_paypal_error_unsupported_country_description,
                    canContactSupport = false
                )
            }
            is AddPayPalActivityContract.Result.Success -> {
                // The new funding source id is passed on so the view model can finish the step.
                // showNextStepError resends the same id on retry.
                viewModel.onAddPayPalSucceeded(result.addedFundingSourceId)
            }
            else -> viewModel.onAddPayPalCancelled()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        listenToEvents()
        listenToStates()
        registerClickListeners()
    }

    /**
     * With a safe cast, a host activity that is not an OnboardingStateHandler makes this a no-op,
     * and the state change is dropped.
     */
    private fun changeState(onboardingState: OnboardingState) =
        (activity as? OnboardingStateHandler)?.changeState(onboardingState)

    private fun listenToEvents() {
        // Events of other types from the shared view model stream are ignored here.
        onEvents(viewModel) { event ->
            // Only events of this screen are handled
            if (event is AddFundingSourceIntroEvent) {
                when (event) {
                    AddFundingSourceIntroEvent.AddPayPal -> {
                        // The flow is tagged with the Onboarding origin, and its outcome arrives
                        // in addPayPalLauncher's callback.
                        addPayPalLauncher
                            .launch(AddPayPalActivityContract.Params(AddPayPalActivityContract.Params.Origin.Onboarding))
                    }
                    is AddFundingSourceIntroEvent.Next -> {
                        changeState(event.onboardingState)
                    }
                    is AddFundingSourceIntroEvent.NextPayPal -> {
                        // Onboarding only advances once the success dialog is dismissed.
                        showPayPalSuccess(event.onboardingState)
                    }
                    is AddFundingSourceIntroEvent.NextStepError -> {
                        // The id is kept so that the retry button can resubmit the same funding
                        // source.
                        showNextStepError(event.addedFundingSourceId)
                    }
                }
            }
        }
    }

    private fun listenToStates() {
        // Only Loaded is rendered, and any other state leaves the screen unchanged.
        onStates(viewModel) { state ->
            when (state) {
                is AddFundingSourceIntroState.Loaded -> {
                    setupUI(state)
                }
            }
        }
    }

    private fun registerClickListeners() {
        binding.buttonLinkYourFirstCard.setOnClickListener {
            viewModel.onAddCardClicked()
        }
        binding.buttonLinkPaypalAccount.setOnClickListener {
            viewModel.onAddPayPalClicked()
        }
    }

    private fun setupUI(state: AddFundingSourceIntroState.Loaded) {
        binding.addFundingSourceIntroTitle.text = getString(state.title)

        val paymentSystem = state.paymentSystem
        val descriptionString = getString(state.description)
        LOG.i("state.paymentSystem $paymentSystem - state.description $descriptionString")

        // US journeys show the plain description. KISS and ONBOARDING append the payment system
        // name in bold when the state has one. Every other journey gets a fixed default
        // description.
        binding.addFundingSourceIntroDescription.text = when (journey()) {
            Journey.US_ONBOARDING,
            Journey.US_ADD_FUNDING_CARD -> getString(state.description)

            Journey.KISS,
            Journey.ONBOARDING -> {
                if (paymentSystem != null) {
                    // Description followed by the payment system name in bold
                    val builder = SpannableStringBuilder()
                    builder.append(getString(state.description))
                    val boldStyle = StyleSpan(Typeface.BOLD)
                    // For example, with a 10-character description and a 4-character name, the
                    // span covers indices 10 to 15, which includes the leading space.
                    val startIndex = builder.length
                    builder.append(" ${getString(paymentSystem)}")
                    builder.setSpan(boldStyle, startIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // Copies the builder into an immutable spanned text before it is set on the
                    // view.
                    SpannedString(builder)
                } else {
                    getString(state.description)
                }
            }
            else -> getString(R.string.onboarding_add_funding_source_intro_description)
        }

        // Buttons are shown only for actions in the state. Their labels are reset on every render.
        binding.loading.isVisible = state.isLoading
        binding.buttonLinkYourFirstCard.apply {
            isVisible = state.actions.contains(AddFundingSourceIntroState.Action.AddCard)
            text = getString(R.string.onboarding_add_funding_source_info_link_card_cta)
        }
        binding.buttonLinkPaypalAccount.apply {
            isVisible = state.actions.contains(AddFundingSourceIntroState.Action.AddPayPal)
            text = getString(R.string.onboarding_add_funding_source_info_link_paypal_cta)
        }
        binding.addFundingSourceIntroImage.setImageResource(state.image)
    }

    /**
     * message is a string resource id. The positive button only closes the dialog.
     */
    private fun showError(
        message: Int,
        canContactSupport: Boolean
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.add_paypal_error_title)
            .setMessage(message)
            .setPositiveButton(R.string.add_paypal_error_try_new_funding_source) { dialog, _ ->
                dialog.dismiss()
            }
            .also {
                if (canContactSupport) {
                    // The support button is added only when canContactSupport is true, so
                    // unsupported-country errors show a single button.
                    it.setNegativeButton(R.string.contact_support) { dialog, _ ->
                        CustomerSupportLauncher.openHelpCenter(true)
                        dialog.dismiss()
                    }
                }
            }
            .create()
            .show()
    }

    /**
     * Retry sends the same id back through onAddPayPalSucceeded, which restarts the success path.
     */
    private fun showNextStepError(addedFundingSourceId: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.generic_error_title)
            .setMessage(R.string.generic_error_v3)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                viewModel.onAddPayPalSucceeded(addedFundingSourceId)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Because changeState runs in the dismiss listener, the next step is entered only after the
     * temporary dialog closes.
     */
    private fun showPayPalSuccess(onboardingState: OnboardingState) {
        SuccessDialog.Builder()
            .setTitle(getString(R.string.add_paypal_success_title))
            .setDialogType(SuccessDialog.SuccessDialogType.TEMPORARY)
            .dismissListener {
                changeState(onboardingState)
            }
            .build()
            .show(childFragmentManager)
    }
}
