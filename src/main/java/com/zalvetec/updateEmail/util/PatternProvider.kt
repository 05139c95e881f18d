/*
 * Exposes Android's standard email address pattern through an instance getter rather than the
 * static field.
 */
package com.zalvetec.updateEmail.util

import android.util.Patterns
import java.util.regex.Pattern

class PatternProvider {
    val emailPattern: Pattern
        get() = Patterns.EMAIL_ADDRESS
}
