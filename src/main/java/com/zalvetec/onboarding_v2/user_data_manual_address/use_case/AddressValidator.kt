/*
 * Checks a manually entered address field by field and returns one result per field, so each field
 * can be flagged on its own. Most fields go through a check that tests for blank text before
 * special characters, line2 gets only the special-character check, and houseNumber is checked only
 * when validateHouseNumber is true.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address.use_case

class AddressValidator {

    fun validateAddress(
        validateHouseNumber: Boolean,
        houseNumber: String,
        line1: String,
        line2: String,
        city: String,
        postcode: String
    ): ValidateAddressResult {
        return ValidateAddressResult(
            houseNumber = if (validateHouseNumber) validateBlankOrHasSpecialCharacters(houseNumber) else ValidateFieldResult.Valid,
            line1 = validateBlankOrHasSpecialCharacters(line1),
            line2 = validateHasSpecialCharacters(line2),
            city = validateBlankOrHasSpecialCharacters(city),
            postcode = validateBlankOrHasSpecialCharacters(postcode)
        )
    }

    /**
     * Blank is tested first, so "  " gives Missing and "a#" gives Invalid.
     */
    private fun validateBlankOrHasSpecialCharacters(string: String): ValidateFieldResult = when {
        string.isBlank() -> ValidateFieldResult.Missing
        string.hasSpecialCharacters() -> ValidateFieldResult.Invalid
        else -> ValidateFieldResult.Valid
    }

    private fun validateHasSpecialCharacters(string: String): ValidateFieldResult = when {
        string.hasSpecialCharacters() -> ValidateFieldResult.Invalid
        // Only restrict special characters, a blank value is accepted here
        else -> ValidateFieldResult.Valid
    }

}
