/*
 * Two states, disabled and enabled, each carrying a lowercase string tag.
 */
package com.zalvetec.curvepay.presentation

internal enum class CurvePayEnabledState(val tag: String) {
    DISABLED("disabled"), ENABLED("enabled")
}
