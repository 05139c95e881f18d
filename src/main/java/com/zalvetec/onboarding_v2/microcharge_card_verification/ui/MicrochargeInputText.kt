package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * The field the micro-charge verification code is typed into; the screen reads its text and listens
 * to its edits and IME action.
 */
class MicrochargeInputText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputEditText(context, attrs)
