/*
 * Defines the closed set of states the payment feature can report, covering setup, onboarding,
 * provisioning, card deletion and errors. Objects stand for states without data, while data
 * classes carry values such as amounts, terms text or failure reasons.
 */
package com.zalvetec.curvepay.model

import com.zalvetec.curvepay.data.util.DeviceAuthenticationType

/**
 * Being sealed, every direct subclass is known at compile time, so a when over a CurvePayState can
 * be exhaustive without an else branch.
 */
sealed class CurvePayState {

    data class Event(val description: String) : CurvePayState()
    data object NotInitialised : CurvePayState()
    data object EnableCurvePay : CurvePayState()
    data object OnboardingComplete : CurvePayState()
    data object ExitCurvePay : CurvePayState()
    data object CurvePayTokenError: CurvePayState()

    data object GetUserDetailsError : CurvePayState()
    data class TermsAndConditions(val content: String) : CurvePayState()

    data class Loading(val isLoading: Boolean) : CurvePayState()

    /**
     * The amount stays a String, and nothing here parses or checks its format.
     */
    data class AuthenticationPayload(val verificationMethod: DeviceAuthenticationType,
                                     val transactionAmount: String) : CurvePayState()

    data class InitialisationComplete(val paymentServiceEnabled: Boolean) : CurvePayState()

    data object InitialisationError : CurvePayState()
    /**
     * Only the digits may be null, so consumers must handle their absence.
     */
    data class FundingSourceDetails(val fundingSourceImageUrl: String,
                                    val lastFourDigits: String?) : CurvePayState()

    /**
     * A sealed parent lets callers match this whole group in one branch or each member separately.
     */
    sealed class ProvisioningState : CurvePayState() {
        data object NotEnrolled: ProvisioningState()
        data object NotProvisioned : ProvisioningState()
        data object Provisioned : ProvisioningState()
    }

    sealed class DeleteCard: CurvePayState() {
        data object Success: DeleteCard()
        data object Failed: DeleteCard()
        data object NoToken: DeleteCard()
    }

    sealed class Error: CurvePayState() {
        data class GenericFailure(val reason: String): Error()
        data class DigitisationFailed(
            val reason: String,
            val isYellowFlow: Boolean): Error()

        data object EnrollmentFailed: Error()
        data object WalletEnrollmentFailed: Error()

        // Nested under Error but a direct CurvePayState, not an Error
        data object OperationTimedOut : CurvePayState()
    }
}
