/*
 * Reasons a field can fail, one for each check the validator makes.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator

enum class ValidationResultFailure {
    IS_NULL, IS_EMPTY, IS_BLANK
}
