package com.zalvetec.onboarding_v2.add_funding_source.use_case

class CvcValidator {

    /**
     * Blank input counts as Empty, not Invalid.
     */
    fun validate(cvc: String): CvcValidationResult = when {
        cvc.isBlank() -> CvcValidationResult.Empty

        // Anything but the digits 0-9 is Invalid, including a sign and surrounding spaces.
        cvc.any { it !in '0'..'9' } -> CvcValidationResult.Invalid

        // The range is MIN through MAX inclusive, so exactly 3 characters pass; "0123" is Invalid.
        cvc.length in MIN_CVC_LENGTH until MAX_CVC_LENGTH + 1 -> CvcValidationResult.Valid

        else -> CvcValidationResult.Invalid
    }
}

private const val MIN_CVC_LENGTH = 3

private const val MAX_CVC_LENGTH = 3
