/*
 * Shows the consent step for renewing a connection: a list of questions and answers, and a
 * continue button whose caption contains links. On view creation it subscribes to its own view
 * model's states and events, wires up the views, and then reports a screen view. The Empty state
 * triggers a Load intent, and a loaded state fills the list and the caption. Clicks and back
 * presses become intents; the resulting events either go back or pass completion to the
 * container's shared view model.
 */
package com.zalvetec.open_banking.renewconnection.consent.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.typography.LinkTextExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.databinding.FragmentRenewAispConnectionConsentBinding
import com.zalvetec.open_banking.renewconnection.main.ui.RenewAispConnectionContainerIntent
import com.zalvetec.open_banking.renewconnection.main.ui.RenewAispConnectionContainerViewModel
import io.uniflow.core.flow.data.UIState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onStates
import io.uniflow.android.livedata.onEvents

class RenewAispConnectionConsentFragment : Fragment(R.layout.fragment_renew_aisp_connection_consent) {

    companion object {
        fun newInstance() = RenewAispConnectionConsentFragment()
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentRenewAispConnectionConsentBinding::bind)

    private val viewModel: RenewAispConnectionConsentViewModel by viewModel()
    /**
     * Koin resolves this from the host activity, so the container screen sees the same instance.
     */
    private val sharedViewModel: RenewAispConnectionContainerViewModel by sharedViewModel()

    private val adapter: RenewAispConnectionQuestionAndAnswerListAdapter by lazy { RenewAispConnectionQuestionAndAnswerListAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // States are observed before anything else, so the initial Empty state is seen and turned
        // into a Load request.
        listenToStates()
        listenToEvents()
        setupUI()

        viewModel.onAction(RenewAispConnectionConsentIntent.TrackScreenView)
    }

    private fun listenToEvents() {
        // Only events of this screen's own type are handled
        onEvents(viewModel) { event ->
            if (event is RenewAispConnectionConsentEvent) {
                when (event) {
                    RenewAispConnectionConsentEvent.OnConsentCompleted -> onConsentCompleted()
                    RenewAispConnectionConsentEvent.NavigateBack -> activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(viewModel) { state ->
            when {
                // Empty means nothing has loaded yet, and the loaded data arrives later as a
                // RenewAispConnectionConsentState.
                state == UIState.Empty -> viewModel.onAction(RenewAispConnectionConsentIntent.Load)
                state is RenewAispConnectionConsentState -> {
                    adapter.submitList(state.questionsAndAnswers)
                    LinkTextExt.setTextWithLinks(
                        binding.buttonStackRenewAispConnectionConsent.captionTop,
                        R.string.renew_aisp_connection_consent_cta_caption
                    ) { url ->
                        context?.let { it ->
                            CustomTabLauncher.openCustomTab(it, url)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishing consent is handled by the container, which owns the overall renew flow.
     */
    private fun onConsentCompleted() {
        sharedViewModel.onAction(RenewAispConnectionContainerIntent.OnConsentCompleted)
    }

    private fun setupUI() {
        with(binding) {
            renewAispConnectionConsentRecyclerview.adapter = adapter
            // The toolbar's back arrow goes through the dispatcher, so it reaches the same
            // callback as the system back button.
            renewAispConnectionToolbar.setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
            ) {
                // The callback disables itself before asking the view model. When NavigateBack
                // later calls onBackPressed again, the dispatcher then performs its default back
                // handling instead of sending GoBack a second time.
                isEnabled = false
                viewModel.onAction(RenewAispConnectionConsentIntent.GoBack)
            }
            renewAispConnectionConsentCta.setOnClickListener {
                viewModel.onAction(RenewAispConnectionConsentIntent.OnContinueClicked)
            }
        }
    }
}
