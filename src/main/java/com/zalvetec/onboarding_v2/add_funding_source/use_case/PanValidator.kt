/*
 * Validates a PAN first by format, then by the injected Luhn check, and returns a
 * PanValidationResult.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

import com.zalvetec.domain.entity.card.LuhnValidator

class PanValidator(private val luhnValidator: LuhnValidator) {

    private val cardNumber = Regex("^[0-9]{14,19}\$")

    fun validate(pan: String): PanValidationResult {
        // Any format failure, including non-digit characters in a number of valid length, is
        // reported as InvalidLength. The Luhn check runs only after the format passes.
        return if(!cardNumber.matches(pan)) {
            PanValidationResult.InvalidLength
        } else {
            if(luhnValidator.validate(pan)) {
                PanValidationResult.Valid
            } else {
                PanValidationResult.InvalidNumber
            }
        }
    }
}
