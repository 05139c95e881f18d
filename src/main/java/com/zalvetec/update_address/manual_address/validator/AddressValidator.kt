/*
 * Checks the six fields of a manually entered address for blankness and for any of a fixed set of
 * punctuation characters, and returns one result per field. Every field except line2 must be
 * non-blank, while line2 is optional and is checked only for those characters.
 */
package com.zalvetec.update_address.manual_address.validator

const val SPECIAL_CHARACTERS = ";:!?\\<>~`#%^@(){}|&[]\""

val specialCharactersList = SPECIAL_CHARACTERS.toList()

/**
 * A field fails if even one of its characters is in the list; for example, "12 Main St #4" fails
 * on '#'.
 */
private fun hasSpecialCharacters(string: String) = string.any { specialCharactersList.contains(it) }

class AddressValidator {

    /**
     * Blankness is tested first, so a whitespace-only field is reported as Missing rather than
     * Invalid.
     */
    private fun validateBlankOrHasSpecialCharacters(string: String): ValidateFieldResult =
        when {
            string.isBlank() ->
                ValidateFieldResult.Missing
            hasSpecialCharacters(string) ->
                ValidateFieldResult.Invalid
            else ->
                ValidateFieldResult.Valid
        }

    private fun validateHasSpecialCharacters(string: String): ValidateFieldResult =
        when {
            hasSpecialCharacters(string) ->
                ValidateFieldResult.Invalid
            else ->
                ValidateFieldResult.Valid
        }

    fun validateAddress(
        houseNumber: String,
        line1: String,
        line2: String,
        city: String,
        country: String,
        postcode: String,
    ): ValidateAddressResult =
        ValidateAddressResult(
            houseNumber = validateBlankOrHasSpecialCharacters(houseNumber),
            line1 = validateBlankOrHasSpecialCharacters(line1),
            line2 = validateHasSpecialCharacters(line2),
            city = validateBlankOrHasSpecialCharacters(city),
            country = validateBlankOrHasSpecialCharacters(country),
            postcode = validateBlankOrHasSpecialCharacters(postcode),
        )
}
