/*
 * Turns the error JSON returned for a state change into the typed error of the request that was
 * sent, choosing the mapping by the request's subtype. Personal details and microcharge requests
 * decode known error codes into specific subtypes, most other requests wrap message and code in a
 * common error, and a few always report None whatever the error.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.mapper

import com.zalvetec.onboarding_data.common.datasource.remote.model.ErrorJson
import com.zalvetec.onboarding_data.common.model.ChangeStateError
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload

class ChangeStateErrorMapper {
    /**
     * The result is cast to E?, so each branch must produce the error kind that the matching
     * request subtype declares; None is returned for SkipAddCard, CurvePayIntro, Empty and
     * XPayProvision even when an error is present.
     */
    fun <T: OnboardingStep<out Payload>, E: ChangeStateError>map(changeStateRequest: ChangeStateRequest<T, E>?, error: ErrorJson?): E? =
    when (changeStateRequest) {
        is ChangeStateRequest.UserDataPersonalDetails -> mapUserDataPersonalDetailsError(error)
        is ChangeStateRequest.UserAddressLookup -> mapCommonError(error)
        is ChangeStateRequest.UserAddressManual -> mapCommonError(error)
        is ChangeStateRequest.AddFundingSource -> mapCommonError(error)
        is ChangeStateRequest.SkipAddCard -> ChangeStateError.None
        is ChangeStateRequest.VerifyMicrocharge -> mapVerifyMicrocharge(error)
        is ChangeStateRequest.VerifyThreeDs -> mapCommonError(error)
        is ChangeStateRequest.SelectEmploymentType -> mapCommonError(error)
        is ChangeStateRequest.CurvePayIntro -> ChangeStateError.None
        is ChangeStateRequest.DocAndSelfieInProgress -> mapCommonError(error)
        is ChangeStateRequest.DocAndSelfieSuccess -> mapCommonError(error)
        is ChangeStateRequest.Empty -> ChangeStateError.None
        is ChangeStateRequest.FastKYC -> mapCommonError(error)
        is ChangeStateRequest.XPayProvision -> ChangeStateError.None
        // No request means no error, even if an error JSON was passed.
        null -> null
    } as E?

    private fun mapUserDataPersonalDetailsError(error: ErrorJson?): ChangeStateError.UserDataPersonalDetails? =
        when (error?.code) {
            "invalid_name" -> ChangeStateError.UserDataPersonalDetails.InvalidName
            "invalid_dob_exceeded" -> ChangeStateError.UserDataPersonalDetails.InvalidDateOfBirthExceeded
            "invalid_dob" -> ChangeStateError.UserDataPersonalDetails.InvalidDateOfBirth
            else -> null
        }

    /**
     * For example, code "invalid_microcharge_code" gives InvalidCode, while a null error or
     * unknown code gives null.
     */
    private fun mapVerifyMicrocharge(error: ErrorJson?): ChangeStateError.VerifyMicrocharge? =
        when (error?.code) {
            "max_microcharge_verification_attempts_exceeded" -> ChangeStateError.VerifyMicrocharge.MaxAttemptsExceeded
            "invalid_microcharge_code" -> ChangeStateError.VerifyMicrocharge.InvalidCode
            "microcharge_code_not_found" -> ChangeStateError.VerifyMicrocharge.CodeNotFound
            else -> null
        }

    /**
     * A null error gives null; otherwise the message and code are copied as they are into
     * CommonError.
     */
    private fun mapCommonError(error: ErrorJson?) =
        if (error != null) ChangeStateError.CommonError(
            message = error.message,
            errorCode = error.code,
        ) else null
}
