package com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case

internal const val specialCharacters = ";:!?\\<>~`#%^@(){}|&[]\""

private val specialCharactersList = specialCharacters.toList()

/**
 * Each character is checked against the shared list, minus any the caller passes in to allow.
 */
internal fun String.hasSpecialCharacters(vararg charactersToIgnore: Char): Boolean {
    for (i in 0 until length) {
        val char = this[i]

        val charactersToCheckList = getSpecialCharactersList().filterNot { charactersToIgnore.contains(it) }

        if (charactersToCheckList.contains(char)) {
            return true
        }
    }
    return false
}

/**
 * matches() spans the whole string, so only exactly five digits pass; "12345-6789" or empty input
 * is invalid.
 */
internal fun String.isInvalidZipcodeFormat() =
    !this.matches(Regex("([0-9])([0-9])([0-9])([0-9])([0-9])"))

fun getSpecialCharactersList() = specialCharactersList
