/*
 * Shows one AISP connection's details for renewal and lets the user confirm it. On view creation
 * the fragment subscribes to the view model's states and events, wires the UI, then reports a
 * screen view. An Empty state triggers a Load for the connection id taken from the arguments.
 * Loading and Loaded toggle a spinner against the scroll view and button stack, and Loaded feeds
 * the connection to the list adapter. Events show an error dialog on the host activity, open a
 * strong-authentication URI, navigate back, or report success to the container view model shared
 * with the activity.
 */
package com.zalvetec.open_banking.renewconnection.details.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.common.ui.AispConnectionDetailsListAdapter
import com.zalvetec.open_banking.databinding.FragmentRenewAispConnectionConsentDetailsBinding
import com.zalvetec.open_banking.renewconnection.main.ui.RenewAispConnectionActivity
import com.zalvetec.open_banking.renewconnection.main.ui.RenewAispConnectionContainerIntent
import com.zalvetec.open_banking.renewconnection.main.ui.RenewAispConnectionContainerViewModel

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIState

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RenewAispConnectionConsentDetailsFragment :
    Fragment(R.layout.fragment_renew_aisp_connection_consent_details) {

    internal val viewModel by viewModel<RenewAispConnectionConsentDetailsViewModel>()

    private val sharedViewModel by sharedViewModel<RenewAispConnectionContainerViewModel>()

    private val binding by FragmentViewBindingDelegate(this, FragmentRenewAispConnectionConsentDetailsBinding::bind)

    /**
     * Falls back to an empty string when the arguments or the key are absent, and that value is
     * what Load receives.
     */
    private val aispConnectionId: String
        get() = arguments?.getString(AISP_CONNECTION_ID).orEmpty()

    /**
     * Kept so that NavigateBack can switch it off before dispatching a back press itself.
     */
    private var backCallback: OnBackPressedCallback? = null

    private val aispConnectionAdapter by lazy {
        AispConnectionDetailsListAdapter()
    }

    private fun hideLoading() {
        binding.apply {
            renewAispConnectionConsentDetailsScrollview.isVisible = true
            buttonStackRenewAispConnectionConsent.isVisible = true
            renewAispConnectionConsentDetailsLoading.isVisible = false
        }
    }

    private fun listenToEvents() {
        onEvents(viewModel) { uiEvent ->
            when (uiEvent) {
                is RenewAispConnectionConsentDetailsEvent.ObstructiveError -> {
                    // The dialog helper lives on RenewAispConnectionActivity, so under any other
                    // host the event is dropped without showing anything.
                    val activity = (activity as? RenewAispConnectionActivity) ?: return@onEvents

                    // Each button sends its CTA's intent back to the view model, which then
                    // decides the next step.
                    activity.showErrorDialog(
                        titleRes = uiEvent.title,
                        messageRes = uiEvent.message,
                        positiveActionRes = uiEvent.positiveCta.stringResId,
                        negativeActionRes = uiEvent.negativeCta.stringResId,
                        positiveAction = {
                            viewModel.onAction(uiEvent.positiveCta.intent)
                        },
                        negativeAction = {
                            viewModel.onAction(uiEvent.negativeCta.intent)
                        },
                    )
                }
                RenewAispConnectionConsentDetailsEvent.NavigateBack -> {
                    // Without this the dispatcher would route the press straight back into this
                    // fragment's callback and send GoBack again instead of leaving.
                    backCallback?.isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                RenewAispConnectionConsentDetailsEvent.AispConnectionRenewed -> onAispConnectionRenewed()
                is RenewAispConnectionConsentDetailsEvent.OpenStrongAuthentication -> {
                    openStrongAuthentication(uiEvent)
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                UIState.Empty -> {
                    // Empty is the state before anything has loaded, so observing it is what
                    // starts the first load.
                    viewModel.onAction(RenewAispConnectionConsentDetailsIntent.Load(aispConnectionId))
                }
                is RenewAispConnectionConsentDetailsState -> {
                    when (state) {
                        is RenewAispConnectionConsentDetailsState.Loaded -> {
                            hideLoading()
                            // The adapter works on lists, so the single connection is wrapped in a
                            // one-element list.
                            aispConnectionAdapter.submitList(
                                listOf(state.connection),
                            )
                        }
                        RenewAispConnectionConsentDetailsState.Loading -> {
                            showLoading()
                        }
                    }
                }
            }
        }
    }

    private fun onAispConnectionRenewed() {
        sharedViewModel.onAction(RenewAispConnectionContainerIntent.OnRenewAispConnectionSuccessful())
    }

    private fun openStrongAuthentication(uiEvent: RenewAispConnectionConsentDetailsEvent.OpenStrongAuthentication) {
        Intent().apply {
            action = Intent.ACTION_VIEW
            // If no installed app can handle this URI, startActivity throws
            // ActivityNotFoundException.
            data = Uri.parse(uiEvent.uri)
        }.run(::startActivity)
    }

    private fun setupUI() {
        binding.apply {
            renewAispConnectionConsentDetailsRecyclerview.adapter = aispConnectionAdapter

            // Going through the dispatcher makes the toolbar's up arrow hit the same callback as
            // the system back button.
            renewAispConnectionToolbar.setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            // Registered with viewLifecycleOwner, so the callback is removed when the view is
            // destroyed and re-added with a new view.
            backCallback = requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
            ) {
                // Disabling itself means further presses skip this callback and reach the
                // dispatcher's other handlers while the view model handles GoBack.
                isEnabled = false
                viewModel.onAction(RenewAispConnectionConsentDetailsIntent.GoBack)
            }

            renewAispConnectionConsentDetailsCta.setOnClickListener {
                viewModel.onAction(RenewAispConnectionConsentDetailsIntent.Confirm)
            }
        }
    }

    private fun showLoading() {
        binding.apply {
            renewAispConnectionConsentDetailsScrollview.isVisible = false
            buttonStackRenewAispConnectionConsent.isVisible = false
            renewAispConnectionConsentDetailsLoading.isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // States are observed before the screen-view action is sent, so a Load can start as soon
        // as the initial Empty state arrives.
        listenToStates()
        listenToEvents()
        setupUI()
        viewModel.onAction(RenewAispConnectionConsentDetailsIntent.TrackScreenView)
    }

    companion object {

        const val TAG = "RenewAispConnectionConsentDetailsFragment"

        private const val AISP_CONNECTION_ID = "AISP_CONNECTION_ID"

        /**
         * The id goes into the arguments bundle, which the framework restores when the fragment is
         * recreated, so aispConnectionId stays readable afterwards.
         */
        fun newInstance(
            aispConnectionId: String,
        ) = RenewAispConnectionConsentDetailsFragment().apply {
            arguments = bundleOf(
                AISP_CONNECTION_ID to aispConnectionId,
            )
        }
    }
}
