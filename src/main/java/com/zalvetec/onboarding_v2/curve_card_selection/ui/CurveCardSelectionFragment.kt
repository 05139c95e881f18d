/*
 * Hosts an onboarding step that sends the user to a card selector activity and, when needed, a
 * subscription product selector, and passes their results to the view model as intents. The view
 * model answers with states and with one-off events. States show loading, launch the card
 * selector, show a virtual-card success dialog or hand a new onboarding state to the host
 * activity. Events show an error panel, start the upgrade flow or go back. Both launchers must
 * exist before any state arrives, so they are registered before the Init intent is sent.
 */
package com.zalvetec.onboarding_v2.curve_card_selection.ui

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible

import com.zalvetec.core.logs.LOG
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorActivityContract
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentCurveCardSelectionBinding

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Sent as the first value of the card selector's params to say where the selection was started
 * from.
 */
private const val ORIGIN = "onboarding"

internal class CurveCardSelectionFragment : OnboardingStepFragment(R.layout.fragment_curve_card_selection) {
    /**
     * The view model is built with the host activity's onboarding params and this step, so it is
     * only created once the fragment is attached to an activity.
     */
    private val viewModel: CurveCardSelectionViewModel by viewModel {
        parametersOf(
            OnboardingActivityContract.getParams(requireActivity()),
            step(),
        )
    }

    /**
     * Assigned in setupLaunchers; using either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardSelectorLauncher: ActivityResultLauncher<CardSelectorActivityContract.Params>
    private lateinit var productSelectorRootActivityLauncher: ActivityResultLauncher<ProductSelectorRootActivityContract.Params>

    private val binding by FragmentViewBindingDelegate(this, FragmentCurveCardSelectionBinding::bind)

    /**
     * The order matters: a CardSelection state reached after Init calls cardSelectorLauncher, so
     * the launchers must be registered first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLaunchers()
        setupUI()
        setupListeners()
        viewModel.onIntent(CurveCardSelectionIntent.Init)
    }

    private fun setupLaunchers() {
        this.cardSelectorLauncher =
            registerForActivityResult(CardSelectorActivityContract.activityResultContract) { resultContractResponse ->
                if (resultContractResponse.resultCode == Activity.RESULT_OK) {
                    val result =
                        resultContractResponse.results
                    // If the result code is OK but no results come back, no intent is sent and the
                    // step stays as it is.
                    result?.let {
                        viewModel.onIntent(
                            CurveCardSelectionIntent.CardSelected(
                                tier = it.chosenCardTier,
                                design = it.designId,
                                deliveryData = it.deliveryData,
                                optedForVirtualOnly = it.optedForVirtualOnly,
                            ),
                        )
                    }
                } else {
                    // Every result other than RESULT_OK, including the user backing out, counts as
                    // no card chosen.
                    viewModel.onIntent(CurveCardSelectionIntent.CardNotSelected)
                }
            }

        this.productSelectorRootActivityLauncher =
            registerForActivityResult(ProductSelectorRootActivityContract.activityResultContract) { resultContractResponse ->
                if (resultContractResponse.resultCode == Activity.RESULT_OK) {
                    // The product selector only reports success or failure; the chosen tier is not
                    // read back here.
                    viewModel.onIntent(CurveCardSelectionIntent.UpgradeTierSelected)
                } else {
                    viewModel.onIntent(CurveCardSelectionIntent.UpgradeTierUnavailable)
                }
            }
    }

    private fun setupUI() {
        binding.apply {
            errorRetryButton.setOnClickListener {
                // Retry starts the step again from Init instead of repeating the failed action.
                viewModel.onIntent(CurveCardSelectionIntent.Init)
            }
        }
    }

    private fun setupListeners() {
        // Each state hides whatever the last one showed. For example, Loading shows the spinner
        // and hides the error panel.
        onStates(this.viewModel) { state ->
            when (state) {
                CurveCardSelectionState.Loading -> renderLoadingState(true)
                is CurveCardSelectionState.CardSelection -> navigateToCardSelector()
                is CurveCardSelectionState.NextStep -> navigateToNextStep(state.onboardingState)
                is CurveCardSelectionState.VirtualCardOrderSuccess -> renderVirtualCardSuccess()
            }
        }
        // Events are handled as one-time actions, unlike states, which describe what the screen
        // shows.
        onEvents(this.viewModel) { event ->
            when (event) {
                is CurveCardSelectionEvent.GenericError -> showErrorState(
                    event.title,
                    event.description,
                )
                is CurveCardSelectionEvent.NoInternet -> showErrorState(
                    event.title,
                    event.description,
                )
                is CurveCardSelectionEvent.StartUpgradeFlow -> this.openUpgradeSubscription(
                    event.designId,
                    event.tier,
                )
                is CurveCardSelectionEvent.NavigateBack -> activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * Both error events render the same way; they differ only in the string resources they carry.
     */
    private fun showErrorState(
        title: Int,
        description: Int,
    ) {
        binding.apply {
            errorCollectionView.apply {
                this.title.text = getString(title)
                this.description.text = getString(description)
            }
            errorContainer.isVisible = true
            // Hides the spinner so the error panel is the only thing showing.
            loadingView.isVisible = false
        }
    }

    /**
     * The error panel is hidden even when show is false, so this also clears the panel.
     */
    private fun renderLoadingState(show: Boolean) {
        binding.apply {
            loadingView.isVisible = show
            errorContainer.isVisible = false
        }
    }

    private fun navigateToCardSelector() {
        binding.apply {
            loadingView.isVisible = false
            errorContainer.isVisible = false
        }
        // The issue type is always Issue from this screen.
        cardSelectorLauncher.launch(
            CardSelectorActivityContract.Params(
                ORIGIN,
                issueType = CardSelectorActivityContract.IssueType.Issue,
            ),
        )
    }

    private fun navigateToNextStep(onboardingState: OnboardingState) {
        // A detached fragment skips the hand-off silently.
        activity?.let { activity ->
            if (activity is OnboardingStateHandler) {
                binding.apply {
                    loadingView.isVisible = false
                    errorContainer.isVisible = false
                }
                activity.changeState(onboardingState)
            } else {
                // A host activity that is not an OnboardingStateHandler is only logged, so the
                // screen keeps its current views and does not advance.
                LOG.e(
                    "Activity is not implementing OnboardingStateHandler",
                    IllegalStateException("Activity is not implementing OnboardingStateHandler"),
                )
            }
        }
    }

    private fun renderVirtualCardSuccess() {
        // Passing false hides both the spinner and the error panel before the dialog opens.
        renderLoadingState(false)
        SuccessDialog
            .Builder()
            .setTitle(getString(R.string.carousel_item_welcome_to_curve))
            .setSubtitle(getString(R.string.card_selector_virtual_card_success_message))
            .setPositiveButtonText(getString(R.string.card_selector_free_card_cta))
            .setDialogType(SuccessDialog.SuccessDialogType.PERSISTENT)
            .dismissListener {
                // Dismissing the dialog tells the view model the user saw the success, so it can
                // move on.
                viewModel.onIntent(CurveCardSelectionIntent.VirtualCardSuccessAcknowledged)
            }.build()
            .show(childFragmentManager)
    }

    /**
     * The event's tier is used as the minimum tier and converted with Tier.getTierByValue. The
     * selected design id is passed along with it to the product selector.
     */
    private fun openUpgradeSubscription(designId: String, minimumTier: Int) {
        productSelectorRootActivityLauncher.launch(
            ProductSelectorRootActivityContract.Params(
                ProductSelectorRootActivityContract.Origin.CardSelector(),
                Tier.getTierByValue(minimumTier),
                designId,
            ),
        )
    }
}
