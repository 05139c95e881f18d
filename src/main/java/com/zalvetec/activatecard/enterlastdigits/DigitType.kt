/*
 * Tags a digit string with one of four positions; the data subclasses compare by both position and
 * digit.
 */
package com.zalvetec.activatecard.enterlastdigits

sealed class DigitType(open val digit: String) {
    data class First(override val digit: String) : DigitType(digit)
    data class Second(override val digit: String) : DigitType(digit)
    data class Third(override val digit: String) : DigitType(digit)
    data class Fourth(override val digit: String) : DigitType(digit)
}
