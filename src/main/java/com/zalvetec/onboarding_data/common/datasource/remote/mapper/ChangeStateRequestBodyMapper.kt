/*
 * Builds the JSON body for a state change request by sending each request subtype to a private
 * builder that copies its fields into the matching ChangeStateRequestJson class. Empty, both
 * DocAndSelfie requests and a null request produce no body. Enum values are translated to wire
 * values on the way: the funding input method becomes a string and employment types become integer
 * codes. Microcharge and 3DS requests also carry their card id here, alongside the card_id query
 * parameter built by ChangeStateRequestQueryMapper.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.mapper

import com.zalvetec.onboarding_data.common.datasource.remote.model.ChangeStateRequestJson
import com.zalvetec.onboarding_data.common.model.ChangeStateError
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload

class ChangeStateRequestBodyMapper {
    /**
     * The when covers every request subtype with no else branch, so a new subtype has to be
     * handled here before this compiles.
     */
    fun <T : OnboardingStep<out Payload>, E : ChangeStateError> map(request: ChangeStateRequest<T, E>?): ChangeStateRequestJson? =
        when (request) {
            is ChangeStateRequest.UserDataPersonalDetails -> userDataPersonalDetails(request)
            is ChangeStateRequest.UserAddressLookup -> lookupAddress(request)
            is ChangeStateRequest.UserAddressManual -> userAddress(request)
            is ChangeStateRequest.AddFundingSource -> addFundingSource(request)
            is ChangeStateRequest.SkipAddCard -> skipAddCard()
            is ChangeStateRequest.VerifyMicrocharge -> verifyMicrocharge(request)
            is ChangeStateRequest.VerifyThreeDs -> verifyThreeDs(request)
            is ChangeStateRequest.SelectEmploymentType -> selectEmploymentType(request)
            is ChangeStateRequest.CurvePayIntro -> curvePayIntro(request)
            is ChangeStateRequest.Empty -> null
            is ChangeStateRequest.FastKYC -> fastKYC(request)
            is ChangeStateRequest.DocAndSelfieSuccess -> null
            is ChangeStateRequest.DocAndSelfieInProgress -> null
            is ChangeStateRequest.XPayProvision -> xPayProvision(request)
            // A null request gives a null body, the same as the subtypes that send none.
            null -> null
        }

    /**
     * The skip flag is passed through unchanged.
     */
    private fun xPayProvision(request: ChangeStateRequest.XPayProvision) =
        ChangeStateRequestJson.XPayProvision(
            skip = request.skip,
        )

    /**
     * Session and device ids are copied without checks.
     */
    private fun fastKYC(changeStateRequest: ChangeStateRequest.FastKYC) =
        ChangeStateRequestJson.FastKYC(
            sessionId = changeStateRequest.sessionId,
            deviceId = changeStateRequest.deviceId,
        )

    private fun curvePayIntro(changeStateRequest: ChangeStateRequest.CurvePayIntro) =
        ChangeStateRequestJson.CurvePayIntro(
            primaryCtaSelected = changeStateRequest.primaryCtaSelected
        )

    /**
     * Every personal field, including ssn and personalIdentificationCode, is copied one to one
     * into the body.
     */
    private fun userDataPersonalDetails(changeStateRequest: ChangeStateRequest.UserDataPersonalDetails) =
        ChangeStateRequestJson.UserDataPersonalDetails(
            email = changeStateRequest.email,
            firstName = changeStateRequest.firstName,
            lastName = changeStateRequest.lastName,
            dateOfBirth = changeStateRequest.dateOfBirth,
            ssn = changeStateRequest.ssn,
            citizenship = changeStateRequest.citizenship,
            personalIdentificationCode = changeStateRequest.personalIdentificationCode,
        )

    /**
     * Each address component is rebuilt as the JSON nested type in the same order; an empty
     * component list gives an empty list in the body.
     */
    private fun lookupAddress(changeStateRequest: ChangeStateRequest.UserAddressLookup) =
        ChangeStateRequestJson.UserAddressLookup(
            manualAddressEntry = changeStateRequest.manualAddressEntry,
            region = changeStateRequest.region,
            addressComponents = changeStateRequest.addressComponents.map { component ->
                ChangeStateRequestJson.UserAddressLookup.AddressComponent(
                    longName = component.longName,
                    shortName = component.shortName,
                    types = component.types
                )
            }
        )

    /**
     * A straight field copy; line2 and the other fields are passed through unchanged.
     */
    private fun userAddress(changeStateRequest: ChangeStateRequest.UserAddressManual) =
        ChangeStateRequestJson.UserAddressManual(
            id = changeStateRequest.id,
            houseNumber = changeStateRequest.houseNumber,
            line1 = changeStateRequest.line1,
            line2 = changeStateRequest.line2,
            city = changeStateRequest.city,
            country = changeStateRequest.country,
            postcode = changeStateRequest.postcode,
            searchAddress = changeStateRequest.searchAddress,
        )

    /**
     * The input method goes through asString, so Camera is sent as "OCR".
     */
    private fun addFundingSource(changeStateRequest: ChangeStateRequest.AddFundingSource) =
        ChangeStateRequestJson.AddFundingSource(
            fundingSourceId = changeStateRequest.fundingSourceId,
            inputMethod = changeStateRequest.inputMethod.asString(),
        )

    /**
     * The request carries no fields; skipAddCard is always sent as true.
     */
    private fun skipAddCard() =
        ChangeStateRequestJson.SkipAddCard(skipAddCard = true)

    /**
     * The card id sent here is also sent as the card_id query parameter for this request.
     */
    private fun verifyMicrocharge(changeStateRequest: ChangeStateRequest.VerifyMicrocharge) =
        ChangeStateRequestJson.VerifyMicrocharge(
            cardId = changeStateRequest.cardId,
            verificationCode = changeStateRequest.verificationCode,
            isAddFundingCard = changeStateRequest.isAddFundingCard,
        )

    /**
     * Like verifyMicrocharge, but without a verification code.
     */
    private fun verifyThreeDs(changeStateRequest: ChangeStateRequest.VerifyThreeDs) =
        ChangeStateRequestJson.VerifyThreeDs(
            cardId = changeStateRequest.cardId,
            isAddFundingCard = changeStateRequest.isAddFundingCard,
        )

    /**
     * Each selected type maps to a fixed integer code, and toSet drops repeats, so [EMPLOYEE,
     * DIRECTOR, EMPLOYEE] is sent as {3, 0}, keeping first-seen order.
     */
    private fun selectEmploymentType(changeStateRequest: ChangeStateRequest.SelectEmploymentType) =
        ChangeStateRequestJson.SelectEmploymentType(
            employmentCodes = changeStateRequest.selectedTypes.map {
                // This when has no else branch, so a new EmploymentType value must be given a code
                // here before this compiles.
                when (it) {
                    ChangeStateRequest.SelectEmploymentType.EmploymentType.EMPLOYEE -> 3
                    ChangeStateRequest.SelectEmploymentType.EmploymentType.FREELANCER -> 1
                    ChangeStateRequest.SelectEmploymentType.EmploymentType.CONTRACTOR -> 2
                    ChangeStateRequest.SelectEmploymentType.EmploymentType.DIRECTOR -> 0
                    ChangeStateRequest.SelectEmploymentType.EmploymentType.OTHER -> 5
                    ChangeStateRequest.SelectEmploymentType.EmploymentType.ENTREPRENEUR -> 6
                }
            }.toSet()
        )
}
