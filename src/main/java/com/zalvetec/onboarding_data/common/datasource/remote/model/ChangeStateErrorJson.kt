/*
 * Groups error-code strings under two singleton objects of a sealed interface; as const vals, the
 * codes are compile-time strings usable directly as when branch conditions.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.model

sealed interface ChangeStateErrorJson {
    data object UserDataPersonalDetails : ChangeStateErrorJson {
        const val InvalidName = "invalid_name"
        const val InvalidDateOfBirth = "invalid_dob"
        const val InvalidDateOfBirthExceeded = "invalid_dob_exceeded"
    }

    data object VerifyMicrocharge : ChangeStateErrorJson {
        const val InvalidCode = "invalid_microcharge_code"
        const val CodeNotFound = "microcharge_code_not_found"
        const val MaxAttemptsExceeded = "max_microcharge_verification_attempts_exceeded"
    }
}
