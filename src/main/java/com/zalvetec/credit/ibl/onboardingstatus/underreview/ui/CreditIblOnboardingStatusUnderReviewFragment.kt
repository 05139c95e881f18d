/*
 * Shows an onboarding status screen for an application under review, with a loading view and a
 * content view. On view creation it wires the go-to-account button and back handling, subscribes
 * to view-model events and states, and only then sends a Load intent carrying analyticsValue. Each
 * state switches between loading and content and fills the title, description, illustration,
 * button text and caption from state.info. User actions never navigate directly: they go to the
 * view model as intents and come back as GoToAccount or GoBack events, which this fragment turns
 * into activity calls.
 */
package com.zalvetec.credit.ibl.onboardingstatus.underreview.ui

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCreditIblOnboardingStatusUnderReviewBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.onboardingstatus.common.CreditIBlOnboardingStatusAnalytics
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType

import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditIblOnboardingStatusUnderReviewFragment(
) : Fragment(R.layout.fragment_credit_ibl_onboarding_status_under_review),
    CreditIBlOnboardingStatusAnalytics {

    internal val binding by FragmentViewBindingDelegate(
        this,
        FragmentCreditIblOnboardingStatusUnderReviewBinding::bind
    )

    private val viewModel by viewModel<CreditIblOnboardingStatusUnderReviewViewModel>()

    companion object {
        fun newInstance(
        ): CreditIblOnboardingStatusUnderReviewFragment {
            return CreditIblOnboardingStatusUnderReviewFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        listenToEvents()
        // Listeners are registered before Load is sent, so the states and events produced by the
        // load reach the screen.
        listenToStates()
        viewModel.onAction(
            CreditIblOnboardingStatusUnderReviewIntent.Load(
                analyticsValue
            )
        )
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // The lambda before the event handler lets the error handling send intents back to the
            // view model through the same onAction path.
            onEventsWithError(
                viewModel,
                binding.root,
                { intent: CreditIblOnboardingStatusUnderReviewIntent -> viewModel.onAction(intent) }
            ) { event: CreditIblOnboardingStatusUnderReviewEvent ->
                when (event) {
                    CreditIblOnboardingStatusUnderReviewEvent.GoToAccount -> goToAccount()
                    CreditIblOnboardingStatusUnderReviewEvent.GoBack -> navigateBack()
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            // Collection is tied to the view lifecycle, so binding is only touched while the view
            // exists.
            viewLifecycleOwner.onStatesOfType(viewModel) { state: CreditIblOnboardingStatusUnderReviewState ->
                if (state.shouldShowLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
                binding.apply {
                    creditIblApplicationSuccessfulCollectionView.apply {
                        title.setText(state.info.title)
                        description.setText(state.info.description)
                        image.setImageResource(state.info.illustration)
                    }
                    creditIblOnboardingStatusUnderReviewButtonGoToAccount.setText(state.info.cta)
                    // A null caption becomes an empty string, which clears any caption shown by an
                    // earlier state.
                    creditIblOnboardingStatusUnderReviewButtonStack.setCaptionText(
                        state.info.ctaCaption?.let { getString(it) }.orEmpty()
                    )
                }
            }
        }
    }

    private fun setupUI() {
        binding.apply {
            creditIblOnboardingStatusUnderReviewButtonGoToAccount.setOnClickListener {
                viewModel.onAction(CreditIblOnboardingStatusUnderReviewIntent.GoToAccount)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disabling the callback first means the later GoBack event's onBackPressed call skips
            // this callback and performs the default back action instead of looping.
            isEnabled = false
            viewModel.onAction(CreditIblOnboardingStatusUnderReviewIntent.GoBack)
        }
    }

    private fun goToAccount() {
        // Finishes the host activity rather than popping the fragment; nothing happens if the
        // fragment is already detached.
        activity?.finish()
    }

    private fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * Loading and content are always shown exclusively of each other.
     */
    internal fun hideLoading() {
        binding.creditIblOnboardingStatusUnderReviewLoading.isVisible = false
        binding.creditIblOnboardingStatusUnderReviewContent.isVisible = true
    }

    internal fun showLoading() {
        binding.creditIblOnboardingStatusUnderReviewLoading.isVisible = true
        binding.creditIblOnboardingStatusUnderReviewContent.isVisible = false
    }
}
