package com.zalvetec.modularonboarding.credit.credit_user_details.ui

import io.uniflow.core.flow.data.UIState

/**
 * isSubmitEnabled is false while loading or when any field is blank. A name of "  " counts as
 * blank.
 */
data class CreditUserDetailsState(
    val isLoading: Boolean = false,
    val firstName: String = "",
    val lastName: String = "",
    val personalIdNumber: String = ""
) : UIState() {

    // Computed property: Submit is only valid if all required fields are filled
    val isSubmitEnabled: Boolean
        get() = !isLoading && !firstName.isBlank() && !lastName.isBlank() && !personalIdNumber.isBlank()
}
