/*
 * Holds the update-number screen state: the entered number, whether it is valid, and whether
 * loading.
 */
package com.zalvetec.update_mobile_number.ui

import com.zalvetec.domain.entity.user.MobileNumber
import io.uniflow.core.flow.data.UIState

data class MobileNumberState(
    val phoneNumber: MobileNumber,
    val isMobileNumberValid: Boolean,
    val isLoading: Boolean
) : UIState()
