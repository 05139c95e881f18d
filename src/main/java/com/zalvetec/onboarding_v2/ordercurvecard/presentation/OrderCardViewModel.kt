/*
 * Drives the order-card onboarding screen. onAction routes each OrderCardViewModelAction to one
 * private handler run inside an action block. Init only records a screen view, and
 * GetOrderCurveCard emits card content chosen by journey. The two order choices record analytics,
 * ask OrderCardUseCase to apply the choice for this step and journey, and emit the outcome as a
 * screen event, with loading shown around that work.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.presentation

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.OrderCardEvents
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.ordercurvecard.domain.usecase.OrderCardResult
import com.zalvetec.onboarding_v2.ordercurvecard.domain.usecase.OrderCardUseCase
import com.zalvetec.onboarding_v2.ordercurvecard.presentation.entity.OrderCardEvent
import io.uniflow.android.AndroidDataFlow

class OrderCardViewModel(
    private val orderCardUseCase: OrderCardUseCase,
    private val orderCardTracker: OrderCardTracker,
    private val journey: Journey,
    private val step: OnboardingStep.OrderCurveCard,
    private val trackCurveEvent: TrackCurveEventUseCase
) : AndroidDataFlow() {

    private fun getOrderCard() = action {
        with(journey) {
            // The KISS journey gets its own strings, image, rounded corners and a decline label;
            // every other journey uses the default set.
            if (this == Journey.KISS) {
                sendEvent(
                    OrderCardEvent.OrderCard(
                        title = R.string.order_card_title_kiss,
                        description = R.string.order_card_description_kiss,
                        drawable = R.drawable.card_samsung_pay,
                        addRadius = true,
                        orderCard = R.string.order_card_cta_label_kiss,
                        doNotOrderCard = R.string.order_card_no_cta_label_kiss,
                    )
                )
            } else {
                // addRadius and doNotOrderCard are left out, so OrderCard's default values apply.
                sendEvent(
                    OrderCardEvent.OrderCard(
                        title = R.string.order_card_title,
                        description = R.string.order_card_description,
                        drawable = R.drawable.card_curve_blue,
                        orderCard = R.string.order_card_cta_label,
                    )
                )
            }
        }
    }

    private fun onViewCreated() = action {
        trackCurveEvent(OrderCardEvents.orderCardScreenView)
    }

    private fun orderCurveCard(order: Boolean = true) = action {
        // Loading is shown before tracking and the use case call; HideLoading at the end follows
        // whichever result event was sent.
        sendEvent(OrderCardEvent.ShowLoading)

        // Order taps go to both trackCurveEvent and the Snowplow tracker, while declines go only
        // to trackCurveEvent.
        if (order) {
            trackCurveEvent(OrderCardEvents.orderCardTap)
            orderCardTracker.trackOrderCardCtaClick()
        } else {
            trackCurveEvent(OrderCardEvents.doNotOrderCardTap)
        }

        // Success passes the new onboarding state to Next, a missing network gives NoInternet, and
        // a generic failure gives GenericError.
        when (val result = orderCardUseCase(step, order, journey)) {
            is OrderCardResult.Success -> sendEvent {
                OrderCardEvent.Next(
                    result.onboardingState
                )
            }

            is OrderCardResult.NoNetworkError -> sendEvent {
                OrderCardEvent.NoInternet
            }

            is OrderCardResult.GenericError -> sendEvent { OrderCardEvent.GenericError }
        }

        sendEvent(OrderCardEvent.HideLoading)
    }

    fun onAction(action: OrderCardViewModelAction) {
        when (action) {
            OrderCardViewModelAction.Init -> onViewCreated()
            OrderCardViewModelAction.OrderCurveCard -> orderCurveCard()
            OrderCardViewModelAction.DoNotOrderCurveCard -> orderCurveCard(false)
            OrderCardViewModelAction.GetOrderCurveCard -> getOrderCard()
        }
    }
}
