package com.britenix.curve.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * The app's text input field (the edit-text dialog, the transaction note): a TextInputEditText that reports the
 * hint of its TextInputLayout when it has none of its own.
 */
class FixedTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : TextInputEditText(context, attrs, defStyleAttr)
