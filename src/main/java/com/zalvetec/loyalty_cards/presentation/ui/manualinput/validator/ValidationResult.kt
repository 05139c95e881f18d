/*
 * Result of checking one field: Success, or Failure with its reason.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator

sealed class ValidationResult {
    object Success : ValidationResult()
    data class Failure(val reason: ValidationResultFailure) : ValidationResult()
}
