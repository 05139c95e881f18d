/*
 * Sealed one-shot navigation events sent as Uniflow UI events, so a `when` over them can be
 * exhaustive; the mobile and email variants carry their current values and verification flags.
 */
package com.zalvetec.settings.ui.personaldetails

import io.uniflow.core.flow.data.UIEvent

sealed class PersonalDetailsEvent : UIEvent() {
    /**
     * Has no data, so one shared object serves every emission.
     */
    object NavigateToAddress : PersonalDetailsEvent()
    data class NavigateToMobileNumber(
        val mobileNumberPrefix: String,
        val mobileNumber: String,
        val mobileCountryCode: String,
        val isMobileNumberVerified: Boolean
    ) :
        PersonalDetailsEvent()

    data class NavigateToEmail(val email: String, val isEmailVerified: Boolean) :
        PersonalDetailsEvent()
}
