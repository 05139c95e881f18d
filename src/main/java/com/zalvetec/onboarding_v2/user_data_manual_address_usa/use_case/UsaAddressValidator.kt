/*
 * Validates the four editable USA address fields and gathers one ValidateUsaFieldResult per field
 * into a ValidateUsaAddressResult. Text fields are rejected when they contain any character from
 * specialCharacters, minus per-field exceptions, while the zip code must be exactly five digits.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case


class UsaAddressValidator {

    private fun validateBlankOrHasSpecialCharacters(
        input: String,
        vararg specialCharactersToIgnore: Char,
    ): ValidateUsaFieldResult {
        return when {
            input.isBlank() -> ValidateUsaFieldResult.Missing
            // Blank is checked first, so whitespace-only input yields Missing, never Invalid.
            input.hasSpecialCharacters(*specialCharactersToIgnore) -> ValidateUsaFieldResult.Invalid
            else -> ValidateUsaFieldResult.Valid
        }
    }

    private fun validateHasSpecialCharacters(
        input: String,
        vararg specialCharactersToIgnore: Char,
    ): ValidateUsaFieldResult {
        // There is no blank check here, so an empty line2 is Valid.
        return when {
            input.hasSpecialCharacters(*specialCharactersToIgnore) -> ValidateUsaFieldResult.Invalid
            else -> ValidateUsaFieldResult.Valid
        }
    }

    private fun validateZipcodeFormat(input: String): ValidateUsaFieldResult {
        return when {
            input.isBlank() -> ValidateUsaFieldResult.Missing
            input.isInvalidZipcodeFormat() -> ValidateUsaFieldResult.Invalid
            else -> ValidateUsaFieldResult.Valid
        }
    }

    /**
     * Only line2 may be empty. Line1 and line2 allow '#', city allows none of the special
     * characters, and zipcode is checked only for format.
     */
    fun validateAddress(
        line1: String,
        line2: String,
        city: String,
        zipcode: String,
    ): ValidateUsaAddressResult =
        ValidateUsaAddressResult(
            validateBlankOrHasSpecialCharacters(line1, '#'),
            validateHasSpecialCharacters(line2, '#'),
            validateBlankOrHasSpecialCharacters(city),
            validateZipcodeFormat(zipcode),
        )
}

internal const val specialCharacters = ";:!?\\<>~`#%^@(){}|&[]\""

private val specialCharactersList = specialCharacters.toList()

/**
 * Empty strings return false, and the ignore list only narrows the set, so "Apt #5" passes with
 * '#' ignored but fails for city.
 */
internal fun String.hasSpecialCharacters(vararg charactersToIgnore: Char): Boolean {
    for (i in 0 until length) {
        val char = this[i]

        // The filtered list is rebuilt for every character of the input.
        val charactersToCheckList = getSpecialCharactersList().filterNot { charactersToIgnore.contains(it) }

        if (charactersToCheckList.contains(char)) {
            return true
        }
    }
    return false
}

/**
 * matches needs the whole string, so "02134" passes while "2134", "02134-1234" and "02134 " fail.
 */
internal fun String.isInvalidZipcodeFormat() =
    !this.matches(Regex("([0-9])([0-9])([0-9])([0-9])([0-9])"))

fun getSpecialCharactersList() = specialCharactersList
