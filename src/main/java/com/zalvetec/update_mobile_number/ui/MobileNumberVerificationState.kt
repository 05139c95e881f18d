/*
 * Immutable screen state; defaults start with an empty code, no resend and zero resend attempts.
 */
package com.zalvetec.update_mobile_number.ui

import com.zalvetec.domain.entity.user.MobileNumber
import io.uniflow.core.flow.data.UIState

data class MobileNumberVerificationState(
    val phoneNumber: MobileNumber,
    val isLoading: Boolean,
    val isCodeResend: Boolean = false,
    val code: String = "",
    val resendAttempts: Int = 0
) : UIState()
