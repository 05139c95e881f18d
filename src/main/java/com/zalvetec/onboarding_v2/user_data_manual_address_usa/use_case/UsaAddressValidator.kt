package com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case

internal class UsaAddressValidator {

    /**
     * Blankness is checked first, so a blank input reports Missing, never Invalid.
     */
    private fun validateBlankOrHasSpecialCharacters(
        input: String,
        vararg specialCharactersToIgnore: Char,
    ): ValidateUsaFieldResult {
        return when {
            input.isBlank() -> ValidateUsaFieldResult.Missing
            hasSpecialCharacters(input, *specialCharactersToIgnore) -> ValidateUsaFieldResult.Invalid
            else -> ValidateUsaFieldResult.Valid
        }
    }

    /**
     * There is no blank check, so empty input is never reported as Missing.
     */
    private fun validateHasSpecialCharacters(
        input: String,
        vararg specialCharactersToIgnore: Char,
    ): ValidateUsaFieldResult {
        return when {
            hasSpecialCharacters(input, *specialCharactersToIgnore) -> ValidateUsaFieldResult.Invalid
            else -> ValidateUsaFieldResult.Valid
        }
    }

    private fun validateZipcodeFormat(input: String): ValidateUsaFieldResult {
        return when {
            input.isBlank() -> ValidateUsaFieldResult.Missing
            isInvalidZipcodeFormat(input) -> ValidateUsaFieldResult.Invalid
            else -> ValidateUsaFieldResult.Valid
        }
    }

    /**
     * Only line2 may be empty. Line1 and line2 allow '#', state allows none of the special
     * characters, and zipcode is checked only for format.
     */
    fun validateAddress(
        line1: String,
        line2: String,
        state: String,
        zipcode: String,
    ): ValidateUsaAddressResult =
        ValidateUsaAddressResult(
            validateBlankOrHasSpecialCharacters(line1, '#'),
            validateHasSpecialCharacters(line2, '#'),
            validateBlankOrHasSpecialCharacters(state),
            validateZipcodeFormat(zipcode),
        )
}
