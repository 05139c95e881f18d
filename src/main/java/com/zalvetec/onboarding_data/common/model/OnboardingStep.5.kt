package com.zalvetec.onboarding_data.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// The concrete onboarding steps (last name, manual address, micro-charge card
// verification, mobile number input and verify, and the open banking AISP
// steps), each with its parcel support.
@Parcelize
sealed class OnboardingStep<T : Payload>(
	open val name: String,
	open val payload: T,
) : Parcelable {

	/**
	 * Only name is in the primary constructor, so equality and the parcel cover just the name;
	 * payload is always Payload.Empty, set again through the base call.
	 */
	@Parcelize
	data class LastName(
		override val name: String,
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class ManualAddress(
		override val name: String,
		override val payload: Payload.ManualAddressPayload,
	) : OnboardingStep<Payload.ManualAddressPayload>(name, payload)

	enum class MarketVariation {
		Default,
		Usa,
	}

	/**
	 * Intro and Verify hold the same payload type; only the subclass tells them apart.
	 */
	@Parcelize
	sealed class MicroChargeCardVerification(
		override val name: String,
		override val payload: Payload.VerifyFundingSourceByMicroChargePayload,
	) : OnboardingStep<Payload.VerifyFundingSourceByMicroChargePayload>(name, payload) {

		@Parcelize
		data class Intro(
			override val name: String,
			override val payload: Payload.VerifyFundingSourceByMicroChargePayload,
		) : MicroChargeCardVerification(name, payload)

		@Parcelize
		data class Verify(
			override val name: String,
			override val payload: Payload.VerifyFundingSourceByMicroChargePayload,
		) : MicroChargeCardVerification(name, payload)
	}

	/**
	 * As with LastName, the parcel and equals cover only name.
	 */
	@Parcelize
	data class MobileNumberInput(
		override val name: String,
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class MobileNumberVerify(
		override val name: String,
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class OpenBankingAispConsent(
		override val name: String,
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class OpenBankingAispCompleted(
		override val name: String,
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)
}
