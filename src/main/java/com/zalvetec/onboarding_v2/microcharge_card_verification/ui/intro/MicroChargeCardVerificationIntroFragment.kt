/*
 * Drives the screen that introduces card verification by a micro charge. It reads the activity's
 * onboarding params, passes them to the view model, and wires the button clicks to view model
 * calls. Uniflow states set the initial button state. One-off events move to another onboarding
 * state, toggle loading, or show an error snackbar or a retry dialog. The secondary button instead
 * ends the activity with an add-card result.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui.intro

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingMicroChargeCardVerificationIntroBinding
import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MicroChargeCardVerificationIntroFragment : OnboardingStepFragment(R.layout.fragment_onboarding_micro_charge_card_verification_intro) {

    /**
     * Assigned in onViewCreated before any listener is set, so the click handlers can read it;
     * reading it earlier throws.
     */
    private lateinit var params: OnboardingActivityContract.Params

    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingMicroChargeCardVerificationIntroBinding::bind)

    /**
     * Created lazily through Koin, with the value of step() passed as its parameter.
     */
    private val viewModel: MicroChargeCardVerificationIntroViewModel by viewModel { parametersOf(step()) }

    /**
     * Keeps the last error snackbar shown so that dismissError can close it later.
     */
    private var errorSnackbar: Snackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireNotNull throws if the activity carries no params. This line must run before
        // viewModel.onViewCreated and setupUI, because both read params.
        params = requireNotNull(OnboardingActivityContract.getParams(requireActivity()))
        viewModel.onViewCreated(params)
        setupUI()
        setupEvents()
        setupStates()
    }

    private fun dismissError() {
        // Does nothing once the fragment has no activity, and dismisses the snackbar only while it
        // is still on screen.
        if (activity == null) return
        errorSnackbar?.takeIf { it.isShown }?.dismiss()
    }

    private fun enablePrimaryCTA(enable: Boolean = true) {
        binding.onboardingMicroChargeCardVerificationIntroCta.setEnabled(enable)
    }

    /**
     * as? yields null when the activity does not implement OnboardingStateHandler, so the state
     * change is then dropped.
     */
    private fun navigateTo(onboardingState: OnboardingState) {
        (activity as? OnboardingStateHandler)?.changeState(onboardingState)
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    private fun setSecondaryCTAVisibility(secondaryCTAVisibility: Int) {
        binding.walletMicroChargeCardVerificationIntroSecondaryCta.visibility = secondaryCTAVisibility
    }

    private fun setupEvents() {
        onEvents(viewModel) {
            when (it) {
                is MicroChargeIntroEvent.Next -> navigateTo(it.onboardingState)
                is MicroChargeIntroEvent.ShowLoading -> showLoading()
                is MicroChargeIntroEvent.HideLoading -> showLoading(show = false)
                is MicroChargeIntroEvent.GenericError -> showErrorSnackbar(it)
                is MicroChargeIntroEvent.TriggerMicrochargeError -> showTriggerMicrochargeErrorDialog(it)
            }
        }
    }

    private fun setupStates() {
        onStates(viewModel) {
            when (it) {
                is MicroChargeIntroState.InitialStateLoaded -> {
                    enablePrimaryCTA()
                    showLoading(show = false)
                    dismissError()
                }

                is MicroChargeIntroState.InitialUIState -> {
                    enablePrimaryCTA(enable = false)
                    setSecondaryCTAVisibility(it.secondaryCTAVisibility)
                }
            }
        }
    }

    private fun setupUI() {
        binding.apply {
            onboardingMicroChargeCardVerificationIntroInfo.subtitle.isVisible = false
            onboardingMicroChargeCardVerificationIntroCta.setOnClickListener {
                dismissError()
                viewModel.triggerMicroCharge(journey(), params.origin)
            }
            walletMicroChargeCardVerificationIntroSecondaryCta.setOnClickListener {
                // Informs the view model before the activity finishes and returns the card id from
                // the initial params as an AddCard result.
                viewModel.back(params.journey, params.origin)
                OnboardingActivityContract.finishActivityWithResult(
                    activity = requireActivity(),
                    result = OnboardingActivityContract.Result.AddCard(
                        cardId = params.initialParams.get(OnboardingActivityContract.InitialParamsKey.CARD_ID).toString(),
                    ),
                )
            }
        }
    }

    private fun showErrorSnackbar(event: MicroChargeIntroEvent.GenericError) {
        // With indefinite length, the error stays until dismissError runs, either on the next
        // primary click or when the loaded state arrives.
        Snackbar.make(binding.root, event.text, Snackbar.LENGTH_INDEFINITE).apply {
            setBackgroundTint(requireContext().getThemeAttrColor(R.attr.crvColorError))
            setTextColor(requireContext().getThemeAttrColor(R.attr.crvColorOnError))
            show()
            errorSnackbar = this
        }
    }

    private fun showLoading(show: Boolean = true) {
        binding.loadingView.isVisible = show
        // Uses clickable rather than enabled to block taps while the loading view shows, so the
        // enabled state set by the states is left unchanged.
        binding.onboardingMicroChargeCardVerificationIntroCta.setClickable(!show)
    }

    private fun showTriggerMicrochargeErrorDialog(event: MicroChargeIntroEvent.TriggerMicrochargeError) {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.could_not_send_code)
            setMessage(R.string.could_not_send_code_message)
            // The dialog can't be cancelled, so the user must pick retry or another card; each
            // button runs the callback that the event carries.
            setCancelable(false)
            setPositiveButton(R.string.try_again) { _, _ ->
                event.retryAction()
            }
            setNegativeButton(R.string.try_another_card) { _, _ ->
                event.tryAnotherCard()
            }
        }.show()
    }
}
