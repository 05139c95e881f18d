package com.zalvetec.onboarding_data.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Covariant out T lets any step be held as OnboardingStep<Payload>, so mixed steps can share one
 * list.
 */
sealed class OnboardingStep<out T : Payload>(
	open val name: String,
	open val payload: T
) : Parcelable {

	/**
	 * Parcelize writes only primary constructor properties, so Empty-payload steps parcel just the
	 * name and get Payload.Empty back from the superclass call.
	 */
	@Parcelize
	data class OrderCurveCard(
		override val name: String
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class OpenBankingSelectProvider(
		override val name: String
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class OpenBankingLinkAccount(
		override val name: String
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class ProductSelector(
		override val name: String,
		override val payload: Payload.ProductSelectorPayload
	) : OnboardingStep<Payload.ProductSelectorPayload>(name, payload)

	@Parcelize
	data class ProductSelectorIntro(
		override val name: String,
		override val payload: Payload.ProductSelectorIntroPayload
	) : OnboardingStep<Payload.ProductSelectorIntroPayload>(name, payload)

	@Parcelize
	data class ProductSelectorComplete(
		override val name: String,
		override val payload: Payload.ProductSelectorCompletePayload
	) : OnboardingStep<Payload.ProductSelectorCompletePayload>(name, payload)

	@Parcelize
	data class PostCodeSearch(
		override val name: String
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class PlanSummary(
		override val name: String
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)
}
