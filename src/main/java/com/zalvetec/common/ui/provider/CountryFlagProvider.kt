/*
 * Builds a flag emoji for a two-letter country code by pairing the regional indicator symbols of
 * its two letters.
 */
package com.zalvetec.common.ui.provider

class CountryFlagProvider {
    // Maps each ASCII letter of the code to its regional indicator symbol
    fun getFlag(iso2Code: String): String {
        // For example, 'D' (68) gives 68 - 65 + 127462 = 127465; the code must hold at least two
        // characters for both lookups to succeed.
        val firstLetter = Character.codePointAt(iso2Code, FIRST_CHARACTER_POSITION) - ASCII_OFFSET + FLAG_OFFSET
        val secondLetter = Character.codePointAt(iso2Code, SECOND_CHARACTER_POSITION) - ASCII_OFFSET + FLAG_OFFSET
        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }

    companion object {
        private const val FLAG_OFFSET = 127462
        private const val ASCII_OFFSET = 65
        private const val FIRST_CHARACTER_POSITION = 0
        private const val SECOND_CHARACTER_POSITION = 1
    }
}
