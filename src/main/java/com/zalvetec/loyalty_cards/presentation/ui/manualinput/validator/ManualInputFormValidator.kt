/*
 * Checks one manual-input form field's text and returns success or the first failure reason,
 * chosen by which field it is. validate picks a per-field check from the entry. Store name and
 * card number reject null, then empty, then whitespace-only input, in that order. Description
 * accepts any input, including null. No state is kept, so calls can come in any order.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator

import com.zalvetec.loyalty_cards.presentation.ui.manualinput.ManualInputFormEntry
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.ManualInputFormEntry.CARD_NUMBER
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.ManualInputFormEntry.DESCRIPTION
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.ManualInputFormEntry.STORE_NAME
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator.ValidationResultFailure.IS_BLANK
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator.ValidationResultFailure.IS_EMPTY
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator.ValidationResultFailure.IS_NULL

class ManualInputFormValidator {
    private fun validateStoreName(input: String?): ValidationResult {
        return when {
            input == null -> ValidationResult.Failure(IS_NULL)
            input.isEmpty() -> ValidationResult.Failure(IS_EMPTY)
            // isBlank is also true for an empty string, so the empty check must run first to keep
            // the two reasons apart: "" gives IS_EMPTY, "  " gives IS_BLANK, and " a " passes.
            input.isBlank() -> ValidationResult.Failure(IS_BLANK)
            else -> ValidationResult.Success
        }
    }

    @Suppress("UNUSED_PARAMETER") // Any description is accepted
    private fun validateDescription(input: String?): ValidationResult {
        return ValidationResult.Success
    }

    /**
     * Same rules as the store name; the digits and length are not checked.
     */
    private fun validateCardNumber(input: String?): ValidationResult {
        return when {
            input == null -> ValidationResult.Failure(IS_NULL)
            input.isEmpty() -> ValidationResult.Failure(IS_EMPTY)
            input.isBlank() -> ValidationResult.Failure(IS_BLANK)
            else -> ValidationResult.Success
        }
    }

    /**
     * The when has no else branch, so adding a ManualInputFormEntry value will not compile until
     * it gets a branch here.
     */
    fun validate(userInput: String?, entry: ManualInputFormEntry): ValidationResult {
        return when (entry) {
            STORE_NAME -> validateStoreName(userInput)
            DESCRIPTION -> validateDescription(userInput)
            CARD_NUMBER -> validateCardNumber(userInput)
        }
    }
}
