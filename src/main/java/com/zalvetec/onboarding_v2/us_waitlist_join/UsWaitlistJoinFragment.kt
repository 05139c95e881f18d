/*
 * Runs one onboarding step that shows a US waitlist screen with up to two buttons, backed by a
 * view model built from the current journey and step. Button taps and error-dialog choices go to
 * the view model as view intents. It answers with states, which renderState turns into view
 * visibility, button labels, the error dialog and the host toolbar. It also sends one-off events,
 * which handleEvent turns into step navigation, the help centre, a browser tab or closing the
 * activity. Listeners and observers are set up in onViewCreated, and onResume renders the current
 * state again.
 */
package com.zalvetec.onboarding_v2.us_waitlist_join

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.OnboardingToolbarListener
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingUsWaitlistJoinBinding
import com.zalvetec.onboarding_v2.us_waitlist_join.ui.UsWaitlistJoinContract
import com.zalvetec.onboarding_v2.us_waitlist_join.ui.UsWaitlistJoinViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class UsWaitlistJoinFragment :
    OnboardingStepFragment(R.layout.fragment_onboarding_us_waitlist_join) {

    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingUsWaitlistJoinBinding::bind)

    private val viewModel: UsWaitlistJoinViewModel by viewModel { parametersOf(journey(), step()) }

    /**
     * Built once on first use, so every Error state shows the same instance and any other state
     * can dismiss it; it needs requireContext, so it must not be touched before the fragment is
     * attached.
     */
    private val errorDialog: AlertDialog by lazy {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.onboarding_us_waitlist_error_title)
            .setMessage(R.string.onboarding_us_waitlist_error_message)
            .setCancelable(true)
            .setPositiveButton(R.string.try_again) { _, _ ->
                viewModel.onViewIntent(UsWaitlistJoinContract.ViewIntent.Retry)
            }
            .setNegativeButton(R.string.contact_support) { _, _ ->
                viewModel.onViewIntent(UsWaitlistJoinContract.ViewIntent.ContactSupport)
            }
            .setOnCancelListener {
                // Cancelling with back sends GoBack; tapping outside is turned off below, so this
                // path needs the back key.
                viewModel.onViewIntent(UsWaitlistJoinContract.ViewIntent.GoBack)
            }
            .create()
            .apply { setCanceledOnTouchOutside(false) }
    }

    private fun handleEvent(event: UIEvent) {
        // NavigateToStep is dropped when the host is not an OnboardingStateHandler, and OpenUrl or
        // Close are skipped when the context or activity is gone.
        when (event) {
            is UsWaitlistJoinContract.Event.NavigateToStep -> (activity as? OnboardingStateHandler)?.changeState(event.onboardingState)
            is UsWaitlistJoinContract.Event.OpenSupport -> CustomerSupportLauncher.openHelpCenter()
            is UsWaitlistJoinContract.Event.OpenUrl -> context?.let { CustomTabLauncher.openCustomTab(it, event.url) }
            is UsWaitlistJoinContract.Event.Close -> activity?.finish()
        }
    }

    private fun renderState(state: UIState) {
        // Only Waitlist shows the content and buttons, and the toolbar is shown for every other
        // state. For Loading or Error, both button texts become null. A button appears only when
        // its CTA is present, so a Waitlist with only a primary CTA shows one button.
        val isWaitlist = state is UsWaitlistJoinContract.State.Waitlist
        binding.usWaitlistJoinScrollview.isVisible = isWaitlist
        binding.joinButtonStack.isVisible = isWaitlist
        val waitlistState = if (isWaitlist) state else null
        binding.primaryButton.text = waitlistState?.primaryCta?.title
        binding.secondaryButton.text = waitlistState?.secondaryCta?.title
        binding.primaryButton.isVisible = waitlistState?.primaryCta != null
        binding.secondaryButton.isVisible = waitlistState?.secondaryCta != null

        binding.usWaitlistJoinLoading.isVisible = state is UsWaitlistJoinContract.State.Loading
        if (state is UsWaitlistJoinContract.State.Error) {
            // Showing or dismissing on every render ties the dialog to the state, so moving to
            // Waitlist or Loading closes it.
            errorDialog.show()
        } else {
            errorDialog.dismiss()
        }
        (activity as? OnboardingToolbarListener)?.showToolbar(!isWaitlist)
    }

    private fun setupUI() {
        binding.primaryButton.setOnClickListener {
            viewModel.onViewIntent(UsWaitlistJoinContract.ViewIntent.OnPrimaryButtonClicked)
        }
        binding.secondaryButton.setOnClickListener {
            viewModel.onViewIntent(UsWaitlistJoinContract.ViewIntent.OnSecondaryButtonClicked)
        }
    }

    override fun onResume() {
        super.onResume()
        // Renders the last state again on return, so the dialog, loader and toolbar match it.
        renderState(viewModel.state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        onEvents(viewModel, ::handleEvent)
        onStates(viewModel, ::renderState)
    }
}
