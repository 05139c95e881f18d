/*
 * Runs the open-banking account-access consent screen: it shows the selected provider's logo and
 * name, a list of consent items, and buttons to authorise or to change provider. User taps, and
 * any URI relayed by the shared onboarding container, are forwarded to the screen's own view model
 * as intents. The view model's states switch between a loading view and the loaded content. Its
 * events close the activity, go back, show a snackbar or a blocking dialog, advance the onboarding
 * state, or open the authorisation URI in an external viewer. Both observers are registered before
 * Init is sent, so the first responses are not missed.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.core.ext.UniflowOfType.onEventsOfType
import com.zalvetec.core.ext.UniflowOfType.onStatesOfType
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.aisp.R
import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentEvent.Close
import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentEvent.CooperativeError
import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentEvent.NextStep
import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentEvent.ObstructiveError
import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentEvent.StartAuthorisationFlow
import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentIntent.Init
import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentIntent.OnAuthorisedFinished
import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentIntent.OnAuthorisedTapped
import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentIntent.OnChangeAispProviderTapped
import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentState.Loading
import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentState.StateLoaded
import com.zalvetec.modularonboarding.aisp.databinding.FragmentOpenBankingAispConsentBinding
import com.zalvetec.modularonboarding.core.common.ui.OnboardingContainerEvent
import com.zalvetec.modularonboarding.core.common.ui.OnboardingContainerViewModel
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class OpenBankingAispConsentFragment : OnboardingStepFragment(R.layout.fragment_open_banking_aisp_consent) {
    /**
     * Scoped to the host activity rather than this fragment, which lets it relay events from
     * outside this screen, such as the URI received after authorisation.
     */
    private val sharedViewModel by sharedViewModel<OnboardingContainerViewModel>()
    /**
     * The step's journey and step values become constructor parameters of the screen's view model.
     */
    private val viewModel by viewModel<OpenBankingAispConsentViewModel> { parametersOf(journey(), step()) }
    private val binding by FragmentViewBindingDelegate(this, FragmentOpenBankingAispConsentBinding::bind)
    /**
     * Created once per fragment instance and reattached to the recycler view in setupUI each time
     * the view is created.
     */
    private val adapter by lazy {
        OpenBankingAispConsentItemsAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        listenToStates()
        listenToEvents()

        // Sent last so that the state and event collectors are already listening when the view
        // model answers.
        viewModel.onAction(Init)
    }

    private fun listenToStates() {
        onStatesOfType<OpenBankingAispConsentState>(viewModel) {
            when (it) {
                Loading -> showLoading()
                is StateLoaded -> updateUI(it)
            }
        }
    }

    private fun listenToEvents() {
        onEventsOfType<OpenBankingAispConsentEvent>(viewModel) { event ->
            when (event) {
                Close -> {
                    // Finishes the whole host activity, not just this step.
                    activity?.finish()
                } is CooperativeError -> {
                    showSnackbar(event)
                } is ObstructiveError -> {
                    showError(event)
                } is NextStep -> {
                    changeState(event.onboardingState)
                } is StartAuthorisationFlow -> {
                    openAuthorisationFlow(event)
                } OpenBankingAispConsentEvent.NavigateBack -> {
                    // Delegates to the activity's back handling, so whatever the host does on back
                    // applies here.
                    activity?.onBackPressed()
                }
            }
        }

        // The authorisation result arrives through the container rather than this screen; its URI,
        // which may be null, is passed on unchanged as OnAuthorisedFinished.
        onEventsOfType<OnboardingContainerEvent>(sharedViewModel) { event ->
            when (event) {
                is OnboardingContainerEvent.OnUriReceived -> {
                    viewModel.onAction(OnAuthorisedFinished(event.uri))
                }
            }
        }
    }

    private fun showSnackbar(event: CooperativeError) {
        // If the fragment is detached there is no activity, and no snackbar is shown.
        activity?.let { context ->
            val backgroundColor = context.getThemeAttrColor(R.attr.crvColorError)
            val textColor = context.getThemeAttrColor(R.attr.crvColorOnError)

            // Colours come from theme attributes, so the error styling follows the current theme.
            Snackbar.make(binding.root, event.message, Snackbar.LENGTH_LONG)
                .setBackgroundTint(backgroundColor)
                .setTextColor(textColor)
                .show()
        }
    }

    private fun showError(event: ObstructiveError) {
        // Not cancelable, so the user must pick one of the two buttons. Each button takes its
        // label from the first element of its pair and, on tap, sends the second element to the
        // view model before dismissing.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(event.title)
            .setMessage(event.message)
            .setCancelable(false)
            .setPositiveButton(event.positiveCta.first) { di, _ ->
                viewModel.onAction(event.positiveCta.second)
                di.dismiss()
            }
            .setNegativeButton(event.negativeCta.first) { di, _ ->
                viewModel.onAction(event.negativeCta.second)
                di.dismiss()
            }
            .show()
    }

    private fun openAuthorisationFlow(event: StartAuthorisationFlow) {
        // An implicit view intent, so the system chooses which installed app opens the
        // authorisation address.
        Intent().run {
            action = Intent.ACTION_VIEW
            data = Uri.parse(event.authUri)
            startActivity(this)
        }
    }

    private fun setupUI() {
        binding.apply {
            openBankingAispConsentRecyclerview.adapter = adapter
            openBankingAispConsentCta.setOnClickListener {
                viewModel.onAction(OnAuthorisedTapped)
            }
            openBankingAispConsentChangeBank.button.setOnClickListener {
                viewModel.onAction(OnChangeAispProviderTapped)
            }
        }
    }

    private fun updateUI(state: StateLoaded) {
        binding.apply {
            with(openBankingAispConsentBankListItemIcon.image) {
                // Gives the logo a white backing, so transparent images stay legible whatever the
                // theme background is.
                setBackgroundColor(context.getColor(R.color.white))
                loadFromUrl(url = state.provider.logoUrl)
            }
            // Inserts the provider's display name into the formatted string resource.
            openBankingAispConsentBankNameListitem.title.text = getString(R.string.open_banking_aisp_consent_bank_name, state.provider.displayName)

            adapter.submitList(state.items)
        }

        // The loading view is hidden only after the content and list have been bound.
        hideLoading()
    }

    private fun showLoading() {
        // Hides the button stack along with the content, so the authorise and change-bank actions
        // cannot be tapped while loading.
        binding.linearLayoutOpenBankingAispConsent.visibility = View.GONE
        binding.buttonStackOpenBankingAispConsent.visibility = View.GONE

        binding.openBankingAispConsentLoadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.openBankingAispConsentLoadingView.visibility = View.GONE

        binding.linearLayoutOpenBankingAispConsent.visibility = View.VISIBLE
        binding.buttonStackOpenBankingAispConsent.visibility = View.VISIBLE
    }
}
