/*
 * Models the requests that change an onboarding step's state, each pairing the step kind it
 * targets with the error type it may report. Because T is contravariant, a request declared for
 * OnboardingStep<*> is also a subtype of the request type for every concrete step, so a generic
 * request fits wherever a step-specific one is expected. The sealed hierarchy lets a `when` over
 * requests be checked for exhaustiveness.
 */
package com.zalvetec.onboarding_data.common.model

/**
 * E is invariant, so a request's error type must match exactly, and ChangeStateError.None marks
 * requests that report no specific error.
 */
sealed interface ChangeStateRequest<in T : OnboardingStep<*>, E : ChangeStateError> {

    /**
     * Not tied to any concrete step (OnboardingStep<*>, so it answers any step), and it can only report
     * ChangeStateError.None.
     */
    data object Empty : ChangeStateRequest<OnboardingStep<*>, ChangeStateError.None>

    /**
     * Being a set, a type selected twice counts once, and an empty set is not rejected here.
     */
    data class SelectEmploymentType(val selectedTypes: Set<EmploymentType>) :
        ChangeStateRequest<OnboardingStep.SelectEmploymentType, ChangeStateError.CommonError> {
        enum class EmploymentType {
            ENTREPRENEUR, DIRECTOR, FREELANCER, CONTRACTOR, EMPLOYEE, OTHER
        }
    }

    /**
     * email, citizenship and personalIdentificationCode may be null, while the name, birth date
     * and ssn are required; dateOfBirth is a raw String, so its format is not checked here.
     */
    data class UserDataPersonalDetails(
        val email: String?,
        val firstName: String,
        val lastName: String,
        val dateOfBirth: String,
        val ssn: String,
        val citizenship: String?,
        val personalIdentificationCode: String?
    ) :
        ChangeStateRequest<OnboardingStep.UserDataPersonalDetails, ChangeStateError.UserDataPersonalDetails>

    /**
     * id and searchAddress default to null, so callers may omit them.
     */
    data class UserAddressManual(
        val id: String? = null,
        val houseNumber: String,
        val line1: String,
        val line2: String,
        val city: String,
        val country: String,
        val postcode: String,
        val searchAddress: Boolean? = null
    ) :
        ChangeStateRequest<OnboardingStep.ManualAddress, ChangeStateError.CommonError>

    data class UserAddressLookup(
        val manualAddressEntry: Boolean,
        val region: String,
        val addressComponents: List<AddressComponent>
    ) :
        ChangeStateRequest<OnboardingStep.AddressLookup, ChangeStateError.CommonError> {
        /**
         * types is a list, so one component can carry several type labels.
         */
        data class AddressComponent(
            val longName: String,
            val shortName: String,
            val types: List<String>
        )
    }

    // Microcharge
    data class VerifyMicrocharge(
        val cardId: String,
        val verificationCode: String?,
        val isAddFundingCard: Boolean?
    ) :
        ChangeStateRequest<OnboardingStep.MicroChargeCardVerification, ChangeStateError.VerifyMicrocharge>

    // ThreeDS
    data class VerifyThreeDs(val cardId: String, val isAddFundingCard: Boolean) :
        ChangeStateRequest<OnboardingStep.VerifyFundingCardByThreeDs, ChangeStateError.CommonError>

    /**
     * Like Empty, it applies to any step and reports only ChangeStateError.None.
     */
    data object SkipAddCard :
        ChangeStateRequest<OnboardingStep<*>, ChangeStateError.None>

    data class XPayProvision(val skip: Boolean) :
        ChangeStateRequest<OnboardingStep.XPayProvision, ChangeStateError.None>

    data class CurvePayIntro(val primaryCtaSelected: Boolean) :
        ChangeStateRequest<OnboardingStep.CurvePayIntro, ChangeStateError.None>

    /*Add Funding Source*/
    data class AddFundingSource(
        val fundingSourceId: String,
        val inputMethod: InputMethod
    ) : ChangeStateRequest<OnboardingStep<*>, ChangeStateError.CommonError> {
        /**
         * Sealed with three objects, so a `when` covering Camera, Manual and Nfc needs no else
         * branch.
         */
        sealed interface InputMethod {
            data object Camera : InputMethod
            data object Manual : InputMethod
            data object Nfc : InputMethod
        }
    }

    /**
     * Carries no data, so handlers tell it apart from DocAndSelfieSuccess only by matching the
     * object.
     */
    data object DocAndSelfieInProgress :
        ChangeStateRequest<OnboardingStep<*>, ChangeStateError.CommonError>

    data object DocAndSelfieSuccess :
        ChangeStateRequest<OnboardingStep<*>, ChangeStateError.CommonError>

    /**
     * sessionId may be null while deviceId is required.
     */
    data class FastKYC(val sessionId: String?, val deviceId: String) :
        ChangeStateRequest<OnboardingStep<*>, ChangeStateError.CommonError>
}
