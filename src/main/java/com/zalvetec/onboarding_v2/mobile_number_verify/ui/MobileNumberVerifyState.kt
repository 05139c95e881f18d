/*
 * Holds the immutable screen state for code verification: the number in raw and formatted form,
 * the typed code, and the resend attempts.
 */
package com.zalvetec.onboarding_v2.mobile_number_verify.ui

import io.uniflow.core.flow.data.UIState

data class MobileNumberVerifyState(
    val prefix: Int,
    val number: String,
    val code: String,
    val formattedNumber: String,
    val isContinueEnabled: Boolean,

    val resendAttempts: Int = 0,
) : UIState()
