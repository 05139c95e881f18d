/*
 * Defines the characters that address fields may not contain, and a scan that finds any of them in
 * a string.
 */
@file:JvmName("AddressValidatorKt")

package com.zalvetec.onboarding_v2.user_data_manual_address.use_case

const val specialCharacters = ";:!?\\<>~`#%^@(){}|&[]\""
val specialCharactersList = specialCharacters.toCharArray().toList()

internal fun String.hasSpecialCharacters(): Boolean {
    // Returns at the first match, and an empty string gives false.
    for (character in this) {
        if (specialCharactersList.contains(character)) {
            return true
        }
    }
    return false
}
