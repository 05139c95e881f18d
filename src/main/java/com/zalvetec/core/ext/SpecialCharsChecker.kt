/*
 * Reports whether a string contains any character from a fixed punctuation set, stopping at the
 * first match; an empty string returns false.
 */
package com.zalvetec.core.ext

object SpecialCharsChecker {

    private val specialCharactersList = specialCharacters.toList()

    fun String.hasSpecialCharacters(): Boolean {
        var containsSpecialCharacters = false
        for (char in indices) {
            if (specialCharactersList.contains(this[char])) {
                containsSpecialCharacters = true
                break
            }
        }
        return containsSpecialCharacters
    }

    const val specialCharacters = ";:!?\\<>~`#%^@(){}|&[]\""
}
