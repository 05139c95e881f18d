package com.zalvetec.open_banking

import java.util.Locale

class InstitutionInitialsHelper {

    private fun containsCloseParenthesesChar(word: String): Boolean = word.contains(')')

    private fun isOpenParenthesesChar(char: Char): Boolean = char == '('

    private fun isHyphenChar(char: Char): Boolean = char == '-'

    // Get the first valid char in a word
    private fun getNextValidChar(word: String): Char? {
        for (char in word) {
            if (char.isLetter()) {
                return char
            }
        }
        return null
    }


    fun getInstitutionNameInitials(institutionName: String): String {
        // Splitting on a single space turns repeated spaces into empty words, which are skipped
        // below.
        val words = institutionName.split(" ")
        val initials = StringBuilder()
        var skipFollowingWord = false
        for (word in words) {

            /*
             * Rules:
             * 1.
             * Ignore the word 'of'
             * Eg1: School of ABC
             * Eg2: Institution of XYZ
             *
             * 2.
             * A word that doesn't start with a letter gives its first letter
             *
             * 3.
             * Ignore words in parentheses ( )
             * Eg1: West Essex (West London Building Society) -> WE
             *
             * 4.
             * Hyphens end the initials
             * Eg1: F S P - Federal Savings & Loan Association"-> FSP
             *
             * At most 3 letters are taken.
             */

            if (word.isEmpty()) {
                continue
            }

            val firstChar = word[0]
            // "of" is dropped only outside parentheses; inside them it falls to the skipping
            // branch.
            if (!skipFollowingWord && firstChar.isLetter() && word.lowercase() == OF) {
                continue
            }

            when {
                !skipFollowingWord && firstChar.isLetter() -> {
                    initials.append(firstChar.toString().uppercase())
                }
                // A word that both opens and closes, like "(UK)", is dropped without changing the
                // skip state.
                isOpenParenthesesChar(firstChar) -> {
                    if (containsCloseParenthesesChar(word)) {
                        // do nothing
                    } else {
                        skipFollowingWord = true
                    }
                }
                // A hyphen word ends the loop even inside parentheses.
                isHyphenChar(firstChar) -> {
                    break
                }
                // Inside parentheses, any other word ends the skip once it holds ')'. Example:
                // "West Essex (West London Building Society)" sets the skip at "(West" and clears
                // it at "Society)", which gives "WE".
                skipFollowingWord -> {
                    if (containsCloseParenthesesChar(word)) {
                        skipFollowingWord = false
                    }
                }
                else -> {
                    val char = getNextValidChar(word)
                    if (char != null) {
                        initials.append(char.toString().uppercase())
                    }
                }
            }
            // Example: "Bank of New York Mellon" gives B, N, Y, then stops with "BNY".
            if (initials.length == 3) {
                break
            }
        }
        return initials.toString().uppercase()
    }

    companion object {
        private const val OF = "of"
   }
}
