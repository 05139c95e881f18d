/*
 * Turns a field's validation result into the error text for that field, or null when there is no
 * error.
 */
package com.zalvetec.update_address.manual_address.validator

import android.content.Context
import com.zalvetec.update_address.R

class FieldErrorGenerator(
    private val context: Context
) {

    fun getError(validationResult: ValidateFieldResult): String? = when (validationResult) {
        ValidateFieldResult.Valid -> null
        // Missing gives an empty string, which differs from Valid's null but carries no message
        // text.
        ValidateFieldResult.Missing -> ""
        // The message is formatted with the same characters the validator rejects.
        ValidateFieldResult.Invalid -> context.getString(
            R.string.onboarding_manual_address_invalid_field,
            SPECIAL_CHARACTERS
        )
    }
}
