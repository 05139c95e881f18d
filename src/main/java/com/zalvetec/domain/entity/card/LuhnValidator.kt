package com.zalvetec.domain.entity.card

/* The Luhn Algorithm is a simple checksum formula for numbers. */
class LuhnValidator {
    /**
     * Adds the two digits of a doubled digit (0..18): 14 gives 5, 18 gives 9.
     */
    private fun getLuhn(number: Int):Int {
        return when (number) {
            in 0..9 -> number % 10
            10 -> 1
            else -> number % 10 + 1
        }
    }

    /**
     * Only spaces are removed; other separators reach getNumericValue unchanged.
     */
    fun validate(cardNumber: String): Boolean {
        val sanitizedCardNum = cardNumber
            .trim()
            .replace(" ", "")
            .trim()

        // Every character is converted to its numeric value
        val digits = sanitizedCardNum.map { Character.getNumericValue(it) }

        // Double every other digit starting at the check digit's left neighbour, and subtract 9 from every product that is greater than or equal to 10.
        val doubledDigits =
            digits.mapIndexed { index, digit -> if ((digits.size - index) % 2 == 0) getLuhn(digit * 2) else digit }

        // Throws NoSuchElementException when nothing is left after removing spaces.
        val lastNumber = digits.last()

        // Sum all of the digits (not including the last digit)
        val firstDigits = doubledDigits.dropLast(1)
        val sumDigits = firstDigits.sum()

        // checksum digit is the number that would need to be added to the sum to yield a multiple of ten
        val checkDigit = (10 - (sumDigits % 10)) % 10
        // The outer % 10 keeps the check digit in 0..9: a sum of 47 gives 3, a sum of 50 gives 0,
        // not 10.
        return checkDigit == lastNumber
    }
}
