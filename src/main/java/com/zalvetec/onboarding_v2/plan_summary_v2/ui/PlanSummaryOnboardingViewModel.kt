/*
 * Drives the onboarding plan summary screen: init marks it Loaded, and next asks
 * GetPlanSummaryNextStepUseCase for the following step using the ONBOARDING journey and the user's
 * selection. Each call to next moves the state to Loading, then to Loaded followed by a
 * NavigateNext event carrying the use case's details, or to an Error state. Both state changes and
 * events go out through the presenter's setState and sendEvent inside action blocks.
 */
package com.zalvetec.onboarding_v2.plan_summary_v2.ui

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.plan_summary_v2.usecase.GetPlanSummaryNextStepResult
import com.zalvetec.onboarding_v2.plan_summary_v2.usecase.GetPlanSummaryNextStepUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.subscription.planSummary.ui.PlanSummaryNavigationEvent

public class PlanSummaryOnboardingViewModel(
    private val getPlanSummaryNextStepUseCase: GetPlanSummaryNextStepUseCase,
) : UnidirectionalViewPresenter() {

    public fun init() {
        action {
            setState(PlanSummaryOnboardingState.Loaded)
        }
    }

    public fun next(
        step: OnboardingStep.ProductSelectorPlanSummary,
        productId: String,
        designId: String,
        planId: String,
        hasOptedOutOfPhysicalCard: Boolean,
        fundingSourceId: String?,
    ) {
        action {
            setState(PlanSummaryOnboardingState.Loading)

            // Journey is fixed to ONBOARDING here, and every other argument is passed through
            // unchanged.
            val result = getPlanSummaryNextStepUseCase(
                step = step,
                journey = Journey.ONBOARDING,
                productId = productId,
                designId = designId,
                planId = planId,
                hasOptedOutOfPhysicalCard = hasOptedOutOfPhysicalCard,
                fundingSourceId = fundingSourceId
            )

            when (result) {
                is GetPlanSummaryNextStepResult.Success -> {
                    // State returns to Loaded before the event is sent, so the screen does not
                    // stay in Loading after a successful request.
                    setState(PlanSummaryOnboardingState.Loaded)
                    sendEvent(
                        PlanSummaryOnboardingEvent.NavigateNext(
                            onboardingState = result.details
                        )
                    )
                }
                // No-internet and server failures are handled alike and show the same generic
                // title and message.
                GetPlanSummaryNextStepResult.NoInternet,
                GetPlanSummaryNextStepResult.ServerError -> {
                    // The error keeps productId, designId, planId and fundingSourceId in a
                    // RequestNavigateNext, while step and hasOptedOutOfPhysicalCard are not
                    // carried over.
                    setState(
                        PlanSummaryOnboardingState.Error(
                            title = R.string.generic_error_title,
                            message = R.string.error_generic_message,
                            requestNavigateNext = PlanSummaryNavigationEvent.RequestNavigateNext(
                                productId = productId,
                                designId = designId,
                                planId = planId,
                                fundingSourceId = fundingSourceId
                            )
                        )
                    )
                }
            }
        }
    }

}
