/*
 * Builds random test cards. The PAN is a type's prefix, random digits and a Luhn check digit; the
 * expiry is one to ten years ahead; the CVV has three random digits. The TEST42 type skips the
 * check digit and uses a fixed CVV of 100. MONTH and YEAR are recomputed on each read.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

import com.zalvetec.domain.entity.card.LuhnValidator
import java.util.Calendar

object TestCardGenerator {
    const val MAX_CVV_DIGITS = 3
    const val TEST42 = "42Test"

    val luhnValidator = LuhnValidator()

    val MONTH: String
        get() = listOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12").shuffled().first()

    /**
     * Adds 1 to 10 to the current calendar year and keeps the last two digits.
     */
    val YEAR: String
        get() = (Calendar.getInstance().get(Calendar.YEAR) + (1..10).shuffled().first()).toString().takeLast(2)

    suspend fun generate(type: TestCardType): TestCardDetails {
        return TestCardDetails(generatePAN(type), generateExpiry(), generateCvv(type))
    }

    fun generatePAN(type: TestCardType): String {
        val sb = StringBuilder()
        val prefix = type.prefixList.shuffled().first().toString()
        sb.append(prefix)

        // Fills random digits up to one short of type.length, leaving room for the check digit.
        for (i in prefix.length until type.length - 1) {
            val n = (0..9).shuffled().first()
            sb.append(n)
        }

        var card = sb.toString()
        if (type.name != TEST42) {
            // Try each check digit until the number passes the Luhn check
            for (i in 0..9) {
                card += i
                if(luhnValidator.validate(card)) {
                    return card
                }
                card = card.dropLast(1)
            }
        }

        // Reached for TEST42, or when no digit passed, so the number stays one digit short of
        // type.length.
        return card
    }

    private fun generateCvv(cardType: TestCardType): String {
        val sb = StringBuilder()
        if (cardType.name == TEST42) {
            sb.append("100")
        } else {
            for (i in 1 until MAX_CVV_DIGITS + 1) {
                sb.append((0..9).shuffled().first())
            }
        }
        return sb.toString()
    }

    fun generateExpiry(): String {
        return "$MONTH/$YEAR"
    }
}
