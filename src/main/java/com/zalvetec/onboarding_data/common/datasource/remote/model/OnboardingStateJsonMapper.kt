package com.zalvetec.onboarding_data.common.datasource.remote.model

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Turns the remote onboarding state, a list of steps each with an optional raw JSON payload, into
 * domain OnboardingStep values. Gson is used only to parse those payloads.
 */
internal class OnboardingStateJsonMapper constructor(
    private val gson: Gson
) {

    /**
     * Returns one step per entry, in the same order. A null list gives an empty list, so callers
     * never receive null. The same journeyTypeData is applied to every step.
     */
    fun map(
        onboardingStepsWithPayloadsJson: List<OnboardingStepWithPayloadJson>?,
        journeyTypeData: JourneyTypeData
    ): List<OnboardingStep<out Payload>> {
        // orEmpty covers the null list as well as the empty one.
        return onboardingStepsWithPayloadsJson?.map {
            map(
                onboardingStepJson = it.step,
                payloadJson = it.payload,
                journeyTypeData = journeyTypeData
            )
        }.orEmpty()
    }

    // Deserializes the payload JSON into the payload type T; types without a payload map to Payload.Empty.
    private inline fun <reified T : Payload> getPayload(jsonObject: JsonElement?): T {
        // Each branch builds exactly the class of T, which keeps the cast at the end valid. Any T
        // not listed here gets Payload.Empty and no JSON is read for it.
        return when (T::class) {
            Payload.UserDataPersonalDetailsPayload::class ->
                toPayloadJson<PayloadJson.UserDataPersonalDetailsPayloadJson>(
                    jsonObject
                ).let {
                    Payload.UserDataPersonalDetailsPayload(
                        email = it.email,
                        personalIdentificationCodeShownForCountries = it.personalIdentificationCodeShownForCountries?.map {
                            // A missing list of identification-code countries becomes an empty
                            // list. name in the JSON becomes personalIdentificationCodeName.
                            Payload.UserDataPersonalDetailsPayload.PersonalIdentificationCodeToCountry(
                                countryCode = it.countryCode,
                                name = it.name
                            )
                        }.orEmpty(),
                        firstName = it.firstName,
                        lastName = it.lastName,
                        citizenshipShown = it.isCitizenshipShown,
                        promotion = it.promotion
                            ?.let { promotion -> if (it.isPromotionActive) promotion else null }
                            ?.let {
                                // Reached only when a promotion is present and isPromotionActive
                                // is true, so an inactive promotion in the JSON leaves promotion
                                // null.
                                Payload.UserDataPersonalDetailsPayload.Promotion(
                                    imageUrl = it.imageURL,
                                    tagline = it.tagline,
                                    title = it.title,
                                    message = it.message,
                                    primaryCta = it.primaryCta,
                                    secondaryCta = it.secondaryCta
                                )
                            },
                        citizenship = it.citizenship,
                        dateOfBirth = it.dateOfBirth
                    )
                }
            Payload.UsWaitlistPayload::class ->
                toPayloadJson<PayloadJson.UsWaitlistPayloadJson>(jsonObject).let {
                    // primaryCta is read without a null check, but secondaryCta may be absent and
                    // then maps to null.
                    Payload.UsWaitlistPayload(
                        primaryCta = Payload.UsWaitlistPayload.Cta(
                            title = it.primaryCta.title,
                            url = it.primaryCta.url
                        ),
                        secondaryCta = it.secondaryCta?.let {
                            Payload.UsWaitlistPayload.Cta(
                                title = it.title,
                                url = it.url
                            )
                        }
                    )
                }
            Payload.AddressLookupPayload::class ->
                toPayloadJson<PayloadJson.AddressLookupPayloadJson>(jsonObject).let {
                    Payload.AddressLookupPayload(
                        region = it.region
                    )
                }
            Payload.ManualAddressPayload::class ->
                toPayloadJson<PayloadJson.ManualAddressPayloadJson>(jsonObject).let {
                    // postCodeRequired is always false here, whatever the JSON holds.
                    Payload.ManualAddressPayload(
                        id = it.id,
                        houseNumber = it.houseNumber,
                        postCodeRequired = false,
                        addressLine1 = it.addressLine1,
                        addressLine2 = it.addressLine2,
                        postCode = it.postcode,
                        city = it.city,
                        state = it.state,
                        country = it.country
                    )
                }
            Payload.AddFundingCardPayload::class ->
                toPayloadJson<PayloadJson.AddFundingCardPayloadJson>(jsonObject).run {
                    Payload.AddFundingCardPayload(
                        aioRepaymentTermsUrl = aioRepaymentTermsUrl,
                        canSkipAddCard = canSkipAddCard,
                        additionalPaymentMethods = additionalPaymentMethods.map {
                            Payload.AddFundingCardPayload.AdditionalPaymentMethod(
                                name = it.name,
                                isEnabled = it.isEnabled
                            )
                        }
                    )
                }
            Payload.AddFundingSourceIntroPayload::class ->
                toPayloadJson<PayloadJson.AddFundingSourceIntroPayloadJson>(jsonObject).run {
                    // addCardMode is fixed to UseOnboarding on this path and is never read from
                    // the JSON.
                    Payload.AddFundingSourceIntroPayload(
                        imageUrl = imageUrl,
                        title = title,
                        caption = caption,
                        additionalPaymentMethods = additionalPaymentMethods.map {
                            Payload.AddFundingSourceIntroPayload.AdditionalPaymentMethod(
                                name = it.name,
                                isEnabled = it.isEnabled
                            )
                        },
                        addCardMode = Payload.AddFundingSourceIntroPayload.AddCardMode.UseOnboarding
                    )
                }
            Payload.VerifyFundingSourceByThreeDsPayload::class ->
                toPayloadJson<PayloadJson.VerifyFundingSourceByThreeDsPayloadJson>(jsonObject).run {
                    Payload.VerifyFundingSourceByThreeDsPayload(
                        cardId = cardId,
                        last4Digits = last4Digits,
                        cvvRequired = cvvRequired
                    )
                }
            Payload.VerifyFundingSourceByMicroChargePayload::class ->
                toPayloadJson<PayloadJson.VerifyFundingSourceByMicroChargePayloadJson>(jsonObject).run {
                    Payload.VerifyFundingSourceByMicroChargePayload(cardId = cardId)
                }
            Payload.ProductSelectorIntroPayload::class ->
                toPayloadJson<PayloadJson.ProductSelectorIntroPayloadJson>(jsonObject).run {
                    Payload.ProductSelectorIntroPayload(
                        imageUrl = imageUrl,
                        title = title,
                        caption = caption,
                        cta = cta
                    )
                }
            Payload.ProductSelectorPayload::class -> {
                if (jsonObject == null) {
                    Payload.ProductSelectorPayload.Empty
                } else {
                    toPayloadJson<PayloadJson.ProductSelectorPayloadJson>(jsonObject).run {
                        Payload.ProductSelectorPayload.Selection(
                            productId = productId,
                            designId = designId,
                            planId = planId,
                            productBinType = productBinType
                        )
                    }
                }
            }
            Payload.PlanSummaryPayload::class ->
                toPayloadJson<PayloadJson.ProductSelectorPlanSummaryPayloadJson>(jsonObject).run {
                    // bestValue is true only for the VIRTUAL card format; every other format,
                    // including a missing one, gives false.
                    Payload.PlanSummaryPayload(
                        productId = productId,
                        designId = designId,
                        planId = planId,
                        bestValue = cardFormat == PayloadJson.CardFormat.VIRTUAL,
                        binType = productBinType
                    )
                }
            Payload.ProductSelectorCompletePayload::class ->
                toPayloadJson<PayloadJson.ProductSelectorCompletePayloadJson>(jsonObject).run {
                    Payload.ProductSelectorCompletePayload(
                        title = title,
                        message = message
                    )
                }
            Payload.DocAndSelfiePayload::class -> {
                toPayloadJson<PayloadJson.DocAndSelfiePayloadJson>(jsonObject).run {
                    // failureReason is optional and stays null when the JSON has none.
                    Payload.DocAndSelfiePayload(
                        userId = userId,
                        retry = retry,
                        failureReason = failureReason?.run {
                            Payload.DocAndSelfiePayload.FailureReason(
                                errorCode = errorCode,
                                contactSupportPrompt = contactSupportPrompt,
                                title = title,
                                message = message
                            )
                        }
                    )
                }
            }
            Payload.FastKYCPayload::class -> {
                toPayloadJson<PayloadJson.FastKYCPayloadJson>(jsonObject).run {
                    Payload.FastKYCPayload(
                        title = title,
                        imageUrl = imageUrl,
                        description = description
                    )
                }
            }
            Payload.FastKYCIneligiblePayload::class -> {
                toPayloadJson<PayloadJson.FastKYCIneligiblePayloadJson>(jsonObject).run {
                    Payload.FastKYCIneligiblePayload(
                        title = title,
                        description = description,
                        contactCta = if(contactCtaText != null && contactCtaUri != null) {
                            // Built only when both contactCtaText and contactCtaUri are non-null;
                            // if either is missing, contactCta is null rather than half filled.
                            Payload.FastKYCIneligiblePayload.ContactCta(
                                title = contactCtaText,
                                uri = contactCtaUri
                            )
                        } else null
                    )
                }
            }
            Payload.CurvePayIntroPayload::class -> {
                toPayloadJson<PayloadJson.CurvePayIntroPayloadJson>(jsonObject).run {
                    Payload.CurvePayIntroPayload(
                        imageUrl = imageUrl,
                        title = title,
                        description = description,
                        primaryCta = primaryCta,
                        secondaryCta = secondaryCta
                    )
                }
            }
            Payload.WelcomeToCurvePayload::class -> {
                toPayloadJson<PayloadJson.WelcomeToCurvePayloadJson>(jsonObject).run {
                    Payload.WelcomeToCurvePayload(
                        title = title,
                        description = description,
                        items = items.map {
                            Payload.WelcomeToCurvePayload.Item(
                                imageUrl = it.imageUrl,
                                title = it.title,
                                description = it.description
                            )
                        },
                        caption = caption,
                        cta = cta
                    )
                }
            }
            else -> Payload.Empty
        } as T
    }

    /**
     * Generic parse step for every branch, with the target class taken from the reified J. Gson
     * returns null when jsonObject is null, so a branch that needs a payload must be sure one was
     * sent.
     */
    private inline fun <reified J : PayloadJson> toPayloadJson(jsonObject: JsonElement?): J =
        gson.fromJson(jsonObject, J::class.java)
}
