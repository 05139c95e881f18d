/*
 * Holds the two button loading flags; isLoading is true while either is on.
 */
package com.zalvetec.onboarding_v2.curve_pay_intro.ui

data class CurvePayIntroState(
    val isPrimaryCtaLoading: Boolean = false,
    val isSecondaryCtaLoading: Boolean = false,
) {
    val isLoading: Boolean
        get() = isPrimaryCtaLoading || isSecondaryCtaLoading
}
