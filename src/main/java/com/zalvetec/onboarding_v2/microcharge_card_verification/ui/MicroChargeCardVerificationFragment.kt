/*
 * An onboarding step screen where the user types a code from a small charge on their card and
 * submits it for verification. The fragment forwards text changes, verify clicks, the keyboard
 * Done action, back presses and the help menu item to the view model. It reacts to the view
 * model's one-off events by toggling loading, enabling or disabling the verify button, showing
 * dialogs or an error snackbar, clearing the input, or passing a new onboarding state to the
 * hosting activity. The only observed state is the initial loaded state, which hides any error
 * snackbar still showing. The view model receives the activity params before any listener or
 * observer is wired.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible

import com.zalvetec.common.ui.ext.KeyboardVisibilityExt
import com.zalvetec.core.logs.LOG
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingMicroChargeCardVerificationBinding
import com.google.android.material.snackbar.Snackbar

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MicroChargeCardVerificationFragment :
    OnboardingStepFragment(R.layout.fragment_onboarding_micro_charge_card_verification),
    KeyboardVisibilityExt {

    /**
     * Koin builds the view model with this step's step() value as its constructor parameter.
     */
    private val viewModel: MicroChargeCardVerificationViewModel by viewModel { parametersOf(step()) }

    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingMicroChargeCardVerificationBinding::bind)

    /**
     * Read from the hosting activity on first access; requireNotNull in onViewCreated throws if
     * the activity carries no params.
     */
    private val params by lazy { OnboardingActivityContract.getParams(requireActivity()) }

    /**
     * Holds the most recent error snackbar so dismissError can hide it, since indefinite snackbars
     * otherwise stay until their action is pressed.
     */
    private var errorSnackbar: Snackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated(requireNotNull(params))
        // Registered with this fragment as lifecycle owner, so the callback is dropped
        // automatically when the fragment's lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.back()
            // stop the callback to get BACK event
            remove()
            // With this callback removed, the forwarded back press reaches the next handler or the
            // activity's default; without remove() it would re-enter this same callback.
            requireActivity().onBackPressed()
        }
        // Required for the framework to call onCreateOptionsMenu and onOptionsItemSelected on this
        // fragment.
        setHasOptionsMenu(true)
        setUpListeners()
        listenToStates()
        listenToEvents()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_onboarding_micro_charge_card_verification, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Only the help item is consumed here; any other item falls through to the superclass
            // result.
            item.itemId == R.id.menu_item_help -> {
                viewModel.onHelpCtaClicked()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun listenToStates() {
        // States other than InitialStateLoaded are ignored by this screen.
        onStates(viewModel) { state: UIState ->
            when (state) {
                is MicroChargeCardVerificationState.InitialStateLoaded -> dismissError()
            }
        }
    }

    private fun listenToEvents() {
        // Each event maps to exactly one UI action; events not listed in the when are ignored.
        onEvents(viewModel) { evt: UIEvent ->
            when (evt) {
                is MicroChargeCardVerificationEvent.ShowLoadingEvent -> {
                    showLoading()
                }
                is MicroChargeCardVerificationEvent.HideLoadingEvent -> {
                    hideLoading()
                }
                is MicroChargeCardVerificationEvent.ContactSupportEvent -> {
                    navigateToContactSupport()
                }
                is MicroChargeCardVerificationEvent.VerifyCodeCtaEnableEvent -> {
                    enableVerifyNowCta()
                }
                is MicroChargeCardVerificationEvent.VerifyCodeCtaDisableEvent -> {
                    disableVerifyNowCta()
                }
                is MicroChargeCardVerificationEvent.RedirectToNextStep -> {
                    redirectToNextScreen(evt.onboardingState)
                }
                is MicroChargeCardVerificationEvent.SuccessDialogAndRedirectToNextStep -> {
                    displaySuccessDialogAndRedirectToNextScreen(
                        title = evt.title,
                        description = evt.description,
                        buttonMessage = evt.buttonMessage,
                        onboardingState = evt.onboardingState
                    )
                }
                is MicroChargeCardVerificationEvent.ShowDialogEvent -> {
                    showDialog(
                        title = evt.title,
                        message = evt.message,
                        dialogActions = evt.dialogActions
                    )
                }
                is MicroChargeCardVerificationEvent.GenericError -> showErrorSnackbar(
                    text = evt.text,
                    actionLabel = evt.actionLabel,
                    retryAction = evt.retryAction
                )
                is MicroChargeCardVerificationEvent.NewMicroChargeVerificationCodeSuccess -> {
                    resetEntry()
                }
            }
        }
    }

    private fun setUpListeners() {
        binding.ctaVerifyCode.setOnClickListener {
            // Sends the raw field text; any validation of the code is left to the view model.
            viewModel.onVerifyNowCtaClick(binding.onboardingMicroChargeCardVerificationTextInput.text.toString())
        }
        binding.onboardingMicroChargeCardVerificationTextInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            // Every keystroke sends the whole current text, with null turned into an empty string;
            // the view model answers with enable or disable events for the verify button.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onMicroChargeCodeTextChanged(text?.toString().orEmpty())
            }
        })
        binding.onboardingMicroChargeCardVerificationTextInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Done only submits while the verify button is enabled, so the keyboard cannot
                    // bypass the same gating the button follows.
                    if (binding.ctaVerifyCode.isEnabled)
                        viewModel.onVerifyNowCtaClick(binding.onboardingMicroChargeCardVerificationTextInput.text.toString())
                }
            }
            // Returning false leaves the action unconsumed, so the system's default handling for
            // it still runs.
            false
        }
    }

    private fun navigateToContactSupport() {
        CustomerSupportLauncher.openHelpCenter()
    }

    private fun showLoading() {
        binding.loadingView.isVisible = true
    }

    private fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    private fun showErrorSnackbar(@StringRes text: Int, actionLabel: Int?, retryAction: () -> Unit) {
        val snackbar = Snackbar
            .make(binding.root, text, Snackbar.LENGTH_INDEFINITE)
        snackbar.setBackgroundTint(ContextExtensions.getThemeAttrColor(requireContext(), R.attr.crvColorError))
        snackbar.setTextColor(ContextExtensions.getThemeAttrColor(requireContext(), R.attr.crvColorOnError))
        // Without a label no action button is added, so the retry callback can never be reached
        // from this snackbar.
        if (actionLabel != null) {
            snackbar.setAction(actionLabel) {
                // The retry runs first, then the snackbar is dismissed.
                retryAction()
                snackbar.dismiss()
            }
        }
        snackbar.show()
        errorSnackbar = snackbar
    }

    private fun dismissError() {
        // Skips the dismissal when the fragment is no longer attached to an activity.
        if (activity != null)
            errorSnackbar?.takeIf { it.isShown }?.dismiss()
    }

    private fun enableVerifyNowCta() {
        binding.ctaVerifyCode.isEnabled = true
        // The keyboard is hidden once the view model reports the code as acceptable, uncovering
        // the enabled button.
        activity?.let { it.hideKeyboard() }
    }

    private fun disableVerifyNowCta() {
        binding.ctaVerifyCode.isEnabled = false
    }

    private fun redirectToNextScreen(onboardingState: OnboardingState) {
        // Three outcomes: an activity implementing OnboardingStateHandler gets the new state; any
        // other activity, or a missing activity, only produces an error log, and nothing is
        // thrown.
        activity?.let { activity ->
            (activity as? OnboardingStateHandler)?.changeState(onboardingState)
                ?: LOG.e(
                    "Activity is not implementing OnboardingStateHandler",
                    IllegalStateException("Activity is not implementing OnboardingStateHandler")
                )
        } ?: run {
            LOG.e(
                "Fragment detached from Activity",
                IllegalStateException("Fragment detached from Activity")
            )
        }
    }

    private fun displaySuccessDialogAndRedirectToNextScreen(
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes buttonMessage: Int,
        onboardingState: OnboardingState
    ) {
        // The next state is applied from the dismiss listener, so navigation waits until the
        // persistent success dialog is closed.
        SuccessDialog.Builder()
            .setTitle(getString(title))
            .setSubtitle(getString(description))
            .setPositiveButtonText(getString(buttonMessage))
            .setDialogType(SuccessDialog.SuccessDialogType.PERSISTENT)
            .dismissListener { redirectToNextScreen(onboardingState) }
            .build()
            .show(childFragmentManager)
    }

    private fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        dialogActions: MicroChargeCardVerificationEvent.ShowDialogEvent.DialogActions
    ) {
        // The dialog cannot be cancelled, so the user must press a button; the positive button is
        // always added, while neutral and negative appear only when non-null, each pair giving a
        // label resource and its callback.
        MaterialAlertDialogBuilder(requireContext()).run {
            setTitle(title)
            setMessage(message)
            setCancelable(false)
            setPositiveButton(dialogActions.positiveAction.first) { _, _ ->
                dialogActions.positiveAction.second()
            }
            dialogActions.neutralAction?.let {
                setNeutralButton(it.first) { _, _ -> it.second() }
            }
            dialogActions.negativeAction?.let {
                setNegativeButton(it.first) { _, _ -> it.second() }
            }
            show()
        }
    }

    private fun resetEntry() {
        // Clearing the text also fires the TextWatcher with an empty string; disabling the button
        // here turns it off without waiting for the view model's reply.
        binding.onboardingMicroChargeCardVerificationTextInput.text?.clear()
        disableVerifyNowCta()
    }
}
