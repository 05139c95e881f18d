/*
 * Shows the plan summary screen as an onboarding step and connects its navigation requests to the
 * onboarding flow. Both view models come from Koin's sharedViewModel, so they are scoped to the
 * host activity rather than to this fragment. A RequestNavigateNext event from the navigation
 * model is passed to the onboarding model's next(). That model then emits NavigateNext, which
 * changes the onboarding state, or an Error state, which shows a retryable dialog.
 */
package com.zalvetec.onboarding_v2.plan_summary_v2.ui

import android.os.Bundle
import android.view.View
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.common.host.OnboardingStepHostFragment
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.subscription.planSummary.model.Origin
import com.zalvetec.subscription.planSummary.ui.PlanSummaryFragment
import com.zalvetec.subscription.planSummary.ui.PlanSummaryNavigationEvent
import com.zalvetec.subscription.planSummary.ui.PlanSummaryNavigationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlanSummaryOnboardingFragment: OnboardingStepHostFragment<OnboardingStep.ProductSelectorPlanSummary>() {
    /**
     * Emits the NavigateNext events and Error states that this fragment observes.
     */
    private val viewModel: PlanSummaryOnboardingViewModel by sharedViewModel()

    /**
     * Supplies RequestNavigateNext events; onResetAsLoaded() returns its state to loaded.
     */
    private val navigationViewModel: PlanSummaryNavigationViewModel by sharedViewModel()

    /**
     * Builds the child screen from the step payload, with the title taken from resources and the
     * origin fixed to ONBOARDING.
     */
    override fun getContent(step: OnboardingStep.ProductSelectorPlanSummary): PlanSummaryFragment {
        return PlanSummaryFragment.newInstance(
            getString(R.string.plan_summary_v2_title),
            step.payload.productId,
            step.payload.designId,
            step.payload.planId,
            Origin.ONBOARDING,
            step.payload.hasOptedOutOfPhysicalCard,
            step.payload.productBinType
        )
    }

    private fun listenToEvents() {
        with(ViewPresenterOfType) {
            // Bound to viewLifecycleOwner, so collection stops when the view is destroyed.
            viewLifecycleOwner.onEventsOfType<PlanSummaryOnboardingEvent>(viewModel) {
                when (it) {
                    is PlanSummaryOnboardingEvent.NavigateNext -> changeState(it.onboardingState)
                }
            }
        }
    }

    private fun listenToNavigationEvents() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<PlanSummaryNavigationEvent.RequestNavigateNext>(navigationViewModel) {
                // The ids come from the event, but the physical-card opt-out always comes from the
                // step payload.
                viewModel.next(step, it.productId, it.designId, it.planId, step.payload.hasOptedOutOfPhysicalCard, it.fundingSourceId)
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<PlanSummaryOnboardingState>(viewModel) {
                // Every emitted state hides the loader and shows the content, including Error.
                isLoadingVisible = false
                isContentVisible = true

                when (it) {
                    // Retrying repeats the failed navigation request; dismissing resets the summary screen.
                    is PlanSummaryOnboardingState.Error -> {
                        // The Error state carries the original request, so a retry sends the same
                        // ids again.
                        showErrorDialog(
                            title = it.title,
                            message = it.message,
                            onRetry = {
                                viewModel.next(
                                    step = step,
                                    productId = it.requestNavigateNext.productId,
                                    designId = it.requestNavigateNext.designId,
                                    planId = it.requestNavigateNext.planId,
                                    hasOptedOutOfPhysicalCard = step.payload.hasOptedOutOfPhysicalCard,
                                    fundingSourceId = it.requestNavigateNext.fundingSourceId
                                )
                            },
                            onCancel = {
                                navigationViewModel.onResetAsLoaded()
                            }
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onMovedToNext() {
        // Resets the navigation state once the step advances, the same call used when the error
        // dialog is dismissed.
        navigationViewModel.onResetAsLoaded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before viewModel.init(), so anything it emits already has
        // listeners.
        listenToNavigationEvents()
        listenToStates()
        listenToEvents()

        viewModel.init()
    }
}
