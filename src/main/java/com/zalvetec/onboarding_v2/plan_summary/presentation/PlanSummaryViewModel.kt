/*
 * Drives a plan summary screen. Building the view model starts the shipping address load, which
 * ends in a Content state that pairs plan details read from the launch params with a formatted
 * address. The view sends intents through onAction. Ordering a card moves the state through
 * Loading and then to OrderSucceeded, or back to the previous state with an error event.
 * Acknowledging the success message only has an effect once OrderSucceeded is the current state;
 * it then moves to NavigateToNextStep with the onboarding state that the order returned.
 */
package com.zalvetec.onboarding_v2.plan_summary.presentation

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.PlanSummaryEvents
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.onboarding.OnboardingActivityContract.InitialParamsKey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.curve_card_selection.domain.SelectCardUseCase
import com.zalvetec.onboarding_v2.curve_card_selection.domain.SelectCardUseCaseResult
import com.zalvetec.onboarding_v2.plan_summary.domain.GetShippingAddressUseCase
import com.zalvetec.onboarding_v2.plan_summary.domain.ShippingAddressResult
import io.uniflow.core.flow.data.UIState

class PlanSummaryViewModel(
    private val getShippingAddressUseCase: GetShippingAddressUseCase,
    private val selectCardUseCase: SelectCardUseCase,
    private val tracker: TrackCurveEventUseCase,
    private var params: OnboardingActivityContract.Params,
    private val step: OnboardingStep<out Payload>
) : AndroidDataFlow() {

    /**
     * Built on first access and then cached, so later changes to params would not show up in
     * planInfo.
     */
    private val planInfo: PlanInfo by lazy { getPlanInfoFromParams() }

    init {
        // Runs at construction, so the address load starts before the view sends any intent.
        retrieveShippingAddress()
    }

    /**
     * Appends nothing when the value is empty, so missing parts leave no gap.
     */
    private fun StringBuilder.appendIfNotEmpty(value: String) = apply {
        if (value.isNotEmpty()) {
            append(value)
        }
    }

    /**
     * Each non-empty value ends with a newline, which puts every address part on its own line.
     */
    private fun StringBuilder.appendLineIfNotEmpty(value: String) = apply {
        if (value.isNotEmpty()) {
            append(value).append('\n')
        }
    }

    /**
     * For example, houseNumber "12", addressLine1 "High St", an empty addressLine2, city "Leeds",
     * postCode "LS1" and country "UK" give "12 High St\nLeeds\nLS1\nUK". Country comes last with
     * no trailing newline.
     */
    private fun getConcatenatedShippingAddress(result: ShippingAddressResult.Success): String =
        StringBuilder()
            .appendIfNotEmpty("${result.houseNumber} ")
            .appendLineIfNotEmpty(result.addressLine1)
            .appendLineIfNotEmpty(result.addressLine2)
            .appendLineIfNotEmpty(result.city)
            .appendLineIfNotEmpty(result.postCode)
            .appendIfNotEmpty(result.country).toString()

    /**
     * Missing keys become "". isAQualifiedMarket depends only on whether a delivery fee key is present,
     * so a present but empty fee still counts as limited. cardType repeats the card name and is
     * what the analytics events receive.
     */
    private fun getPlanInfoFromParams(): PlanInfo {
        val initialParams = params.initialParams
        return PlanInfo(
            planName = initialParams[InitialParamsKey.CHOSEN_CARD_NAME] ?: "",
            planCost = initialParams[InitialParamsKey.CHOSEN_PLAN_PRICE] ?: "",
            deliveryFee = initialParams[InitialParamsKey.CHOSEN_CARD_DELIVERY_FEE] ?: "",
            totalCost = initialParams[InitialParamsKey.CHOSEN_CARD_TOTAL_PRICE] ?: "",
            isAQualifiedMarket = initialParams[InitialParamsKey.CHOSEN_CARD_DELIVERY_FEE] != null,
            cardType = initialParams[InitialParamsKey.CHOSEN_CARD_NAME] ?: ""
        )
    }

    /**
     * The order runs inside action, so the tracking event is sent at once, before the order result
     * is known.
     */
    private fun onCardOrderRequested() {
        orderCurveCard()
        tracker.invoke(PlanSummaryEvents.onCardOrder(planInfo.cardType))
    }

    private fun onMessageAcknowledged() {
        action {
            // Only acts in OrderSucceeded, because that state holds the onboarding state needed to
            // move on. In any other state the acknowledgement is ignored.
            val state = state as? PlanSummaryState.OrderSucceeded
            state?.let { orderSucceedState ->
                setState(PlanSummaryState.NavigateToNextStep(orderSucceedState.onboardingState))
            }
        }
    }

    private fun onTrackScreenView() = tracker.invoke(PlanSummaryEvents.onPageView(planInfo.cardType))

    private fun orderCurveCard() {
        action {
            // The state before Loading is kept so that a failed order can restore it, for example
            // the Content state.
            val previousState = state
            setState(UIState.Loading)

            // The two boolean options of the use case keep their defaults
            val result = selectCardUseCase(params.journey, step = step)
            // Restoring the state before sending the error event means the error appears over the
            // earlier screen rather than over Loading.
            if (result !is SelectCardUseCaseResult.Success) setState(previousState)
            when (result) {
                is SelectCardUseCaseResult.Success -> {
                    // The onboardingState returned here is later passed to NavigateToNextStep when
                    // the message is acknowledged.
                    setState(
                        PlanSummaryState.OrderSucceeded(
                            onboardingState = result.onboardingState,
                            planName = planInfo.planName
                        )
                    )
                }
                is SelectCardUseCaseResult.NoNetworkError -> sendEvent(
                    PlanSummaryEvent.GenericError(
                        message = R.string.no_internet_body,
                        actionText = R.string.ok
                    )
                )
                is SelectCardUseCaseResult.GenericError -> sendEvent(
                    PlanSummaryEvent.GenericError(
                        message = R.string.generic_error,
                        actionText = R.string.ok
                    )
                )
            }
        }
    }

    private fun retrieveShippingAddress() {
        action {
            // On NoInternet or ServerError only an event is sent, so the state stays Loading.
            setState(UIState.Loading)

            val addressResult = getShippingAddressUseCase()
            when (addressResult) {
                is ShippingAddressResult.Success -> setState(
                    PlanSummaryState.Content(
                        planInfo = planInfo,
                        shippingAddress = getConcatenatedShippingAddress(addressResult)
                    )
                )
                is ShippingAddressResult.NoInternet -> sendEvent(
                    PlanSummaryEvent.GenericError(
                        message = R.string.no_internet_body,
                        actionText = R.string.ok
                    )
                )
                is ShippingAddressResult.ServerError -> sendEvent(
                    PlanSummaryEvent.GenericError(
                        message = R.string.generic_error,
                        actionText = R.string.ok
                    )
                )
            }
        }
    }

    /**
     * This is the view's single entry point. Each intent maps to exactly one private handler.
     */
    fun onAction(intent: PlanSummaryIntent) = when (intent) {
        is PlanSummaryIntent.TrackScreenView -> onTrackScreenView()
        is PlanSummaryIntent.OrderCurveCard -> onCardOrderRequested()
        is PlanSummaryIntent.WelcomeMessageAcknowledged -> onMessageAcknowledged()
    }
}
