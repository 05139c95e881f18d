/*
 * Shows the screen for a rejected credit onboarding application and turns user actions into
 * intents for the view model. Loading is requested once in onCreate, while click, back-press,
 * event and state observers are attached in onViewCreated to the view lifecycle. View-model events
 * decide whether the host activity finishes or goes back. States switch the layout between a
 * loading indicator and the content with its button stack.
 */
package com.zalvetec.credit.ibl.onboardingstatus.rejected.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCreditIblOnboardingStatusRejectedBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.onboardingstatus.common.CreditIBlOnboardingStatusAnalytics
import com.zalvetec.credit.ibl.onboardingstatus.rejected.ui.CreditIblOnboardingStatusRejectedIntent.GoBack
import com.zalvetec.credit.ibl.onboardingstatus.rejected.ui.CreditIblOnboardingStatusRejectedIntent.GoToAccount
import com.zalvetec.credit.ibl.onboardingstatus.rejected.ui.CreditIblOnboardingStatusRejectedIntent.Load
import com.zalvetec.credit.ibl.onboardingstatus.rejected.ui.CreditIblOnboardingStatusRejectedIntent.TrackScreenView
import com.zalvetec.credit.ibl.onboardingstatus.rejected.ui.CreditIblOnboardingStatusRejectionState.Loaded
import com.zalvetec.credit.ibl.onboardingstatus.rejected.ui.CreditIblOnboardingStatusRejectionState.Loading
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditIblOnboardingStatusRejectedFragment : Fragment(R.layout.fragment_credit_ibl_onboarding_status_rejected), CreditIBlOnboardingStatusAnalytics {

    private val viewModel: CreditIblOnboardingStatusRejectedViewModel by viewModel()

    private val binding by FragmentViewBindingDelegate(this, FragmentCreditIblOnboardingStatusRejectedBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent from onCreate rather than onViewCreated so a rebuilt view does not request the data
        // again; analyticsValue comes from the analytics interface this fragment implements.
        viewModel.onAction(Load(analyticsValue))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.creditIblOnboardingStatusRejectedButtonGoToAccount.setOnClickListener {
            viewModel.onAction(GoToAccount)
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disabling the callback first means the later activity back press in navigateBack is
            // not caught here again, which would loop back into GoBack.
            isEnabled = false
            viewModel.onAction(GoBack)
        }

        // Handle events
        with(CurveFlexErrorEventHandlerViewPresenter) {
            onEventsWithError(
                viewModel,
                binding.root,
                { intent: CreditIblOnboardingStatusRejectedIntent -> viewModel.onAction(intent) },
            ) { event: CreditIblOnboardingStatusRejectedEvent ->
                when (event) {
                    CreditIblOnboardingStatusRejectedEvent.Close -> close()
                    CreditIblOnboardingStatusRejectedEvent.GoBack -> navigateBack()
                    // GoToAccount and Close both end up finishing the host activity.
                    CreditIblOnboardingStatusRejectedEvent.GoToAccount -> goToAccount()
                }
            }
        }

        // Handle states
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<CreditIblOnboardingStatusRejectionState>(viewModel) { state ->
                when (state) {
                    Loading -> showLoading()
                    is Loaded -> {
                        showLoadedState(state)
                        // The screen view is tracked for every Loaded state the observer receives,
                        // after the content is shown.
                        viewModel.onAction(TrackScreenView(analyticsValue))
                    }
                }
            }
        }
    }

    private fun navigateBack() {
        activity?.onBackPressed()
    }

    private fun goToAccount() {
        activity?.finish()
    }

    private fun close() {
        activity?.finish()
    }

    private fun showLoadedState(state: Loaded) {
        binding.creditIblOnboardingStatusRejectedCollectionView.run {
            // An empty reason falls back to the default text: reason "" shows the string resource,
            // while any non-empty reason is shown as given.
            description.text = state.reason.takeIf(String::isNotEmpty) ?: getString(R.string.credit_onboarding_status_rejected_description)
        }

        // Hides the loading indicator and reveals the content and buttons, the reverse of
        // showLoading.
        binding.run {
            creditIblOnboardingStatusRejectedLoading.isGone = true
            creditIblOnboardingStatusRejectedContentContainer.isVisible = true
            creditIblOnboardingStatusRejectedButtonStack.isVisible = true
        }
    }

    private fun showLoading() {
        binding.run {
            creditIblOnboardingStatusRejectedLoading.isVisible = true
            creditIblOnboardingStatusRejectedContentContainer.isGone = true
            creditIblOnboardingStatusRejectedButtonStack.isGone = true
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs nothing passed in to be created.
         */
        fun newInstance() = CreditIblOnboardingStatusRejectedFragment()
    }
}
