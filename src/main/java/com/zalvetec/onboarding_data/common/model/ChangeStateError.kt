/*
 * Models the errors an onboarding state change can return as a sealed hierarchy: none, microcharge
 * code verification failures, personal-details validation failures, or a general error with an
 * optional message and code.
 */
package com.zalvetec.onboarding_data.common.model

sealed interface ChangeStateError {

    data object None : ChangeStateError

    sealed interface VerifyMicrocharge : ChangeStateError {
        data object InvalidCode : VerifyMicrocharge

        data object CodeNotFound : VerifyMicrocharge

        data object MaxAttemptsExceeded : VerifyMicrocharge
    }

    sealed interface UserDataPersonalDetails : ChangeStateError {
        data object InvalidName : UserDataPersonalDetails

        data object InvalidDateOfBirth : UserDataPersonalDetails

        data object InvalidDateOfBirthExceeded : UserDataPersonalDetails
    }

    data class CommonError(
        val message: String?,
        val errorCode: String?,
    ) : ChangeStateError
}
