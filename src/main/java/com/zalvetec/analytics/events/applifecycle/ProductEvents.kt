/*
 * Supplies Branch IO analytics events for product milestones. Events without data are created once
 * by lazy and reused, while those carrying a card id or promo code are built fresh on each call.
 */
package com.zalvetec.analytics.events.applifecycle

import com.zalvetec.analytics.domain.events.BranchIOEvent
import com.zalvetec.analytics.domain.events.CurveEventName
import com.zalvetec.analytics.domain.events.CurveEventProperty

object ProductEvents {
	val fundingCardAddStartedEvent by lazy {
		// No eventProperties is passed here, so the constructor's default applies.
		BranchIOEvent(eventName = CurveEventName.FUNDING_CARD_ADD_STARTED)
	}
	val accountCreatedEvent by lazy {
		BranchIOEvent(eventName = CurveEventName.ACCOUNT_CREATED)
	}
	fun curveCardActivatedEvent(cardId: String) = BranchIOEvent(
		eventName = CurveEventName.CURVE_CARD_ACTIVATED,
		eventProperties = mapOf(CurveEventProperty.CARD_ID to cardId)
	)
	fun fundingCardAddedEvent(cardId: String) = BranchIOEvent(
		eventName = CurveEventName.FUNDING_CARD_ADDED,
		eventProperties = mapOf(CurveEventProperty.FUNDING_CARD_ID to cardId)
	)
	fun promoCodeAppliedEvent(promoCode: String) = BranchIOEvent(
		eventName = CurveEventName.PROMO_CODE_APPLIED,
		eventProperties = mapOf(CurveEventProperty.PROMO_CODE to promoCode)
	)
}
