package com.zalvetec.common.ui.ext

import com.google.android.material.textfield.TextInputLayout
import com.zalvetec.strings.R as StringsR

/**
 * Field validation for [TextInputLayout]: a validator maps the field's text to an error message,
 * an empty message meaning the text is valid.
 */
object TextInputLayoutExt {

    /**
     * Validates the field with [validator] each time it loses focus; [onValidated] then learns
     * whether the text was valid.
     */
    fun TextInputLayout.validateOnFocusChange(
        onValidated: ((Boolean) -> Unit)? = null,
        validator: (String) -> String
    ) {
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val hasError = validate(validator)
                onValidated?.invoke(!hasError)
            }
        }
    }

    /**
     * Shows [validator]'s message for the current text; returns true when the field has an error.
     */
    fun TextInputLayout.validate(validator: (String) -> String): Boolean {
        val message = validator(editText?.text?.toString().orEmpty())
        if (message.isEmpty()) clearError() else error = message
        return hasError()
    }

    /**
     * Marks the field as required: a blank text shows the must-not-be-blank error.
     */
    fun TextInputLayout.validateNonBlank() {
        if (editText?.text.isNullOrBlank()) {
            error = context.getString(StringsR.string.must_not_be_blank)
        }
    }

    fun TextInputLayout.hasError(): Boolean = !error.isNullOrEmpty()

    @JvmStatic
    fun TextInputLayout.clearError() {
        error = null
        isErrorEnabled = false
    }
}
