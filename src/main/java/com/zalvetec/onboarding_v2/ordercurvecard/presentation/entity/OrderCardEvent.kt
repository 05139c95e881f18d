/*
 * Defines every one-shot UI event the order-card screen can emit: one event with the card content
 * to render, one that moves on with the next onboarding state, two error signals and a show/hide
 * loading pair.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.presentation.entity

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class OrderCardEvent : UIEvent() {

    /**
     * The second option, doNotOrderCard, defaults to null, so callers can omit it.
     */
    data class OrderCard(
        val title: Int,
        val description: Int,
        val drawable: Int,
        val addRadius: Boolean = false,
        val orderCard: Int,
        val doNotOrderCard: Int? = null,
    ) : OrderCardEvent()

    data class Next(val onboardingState: OnboardingState) : OrderCardEvent()

    object GenericError : OrderCardEvent()

    object NoInternet : OrderCardEvent()

    object ShowLoading : OrderCardEvent()

    object HideLoading : OrderCardEvent()
}
